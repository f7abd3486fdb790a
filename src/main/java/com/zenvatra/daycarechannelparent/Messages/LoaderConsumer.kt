/*
 * Applies each distinct loader value as the visibility of the pbLoading progress bar. The view is
 * looked up again on every call, so it must exist in the current layout.
 */
package com.zenvatra.daycarechannelparent.Messages

import android.widget.ProgressBar

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class LoaderConsumer(private val bindings: BindUiBindings) : Consumer<Int> {
    override fun accept(loaderVisibility: Int) {
        bindings.activity.findViewById<ProgressBar>(R.id.pbLoading)
                .visibility = loaderVisibility
    }
}
