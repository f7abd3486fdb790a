/*
 * Host callbacks: fragments attach feedbacks and get a Disposable back, and report when they
 * resume, by tag.
 */
package com.zenvatra.daycarechannelparent.Utils

import io.reactivex.disposables.Disposable

interface FragmentListener<Feedback> {
    fun onAttachFeedbacks(vararg feedbacks: Feedback): Disposable
    fun onFragmentResumed(fragmentTag: String)
}
