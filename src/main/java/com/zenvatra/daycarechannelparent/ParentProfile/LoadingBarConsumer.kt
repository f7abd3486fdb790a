/*
 * RxJava consumer that shows or hides the activity's pbLoading progress bar on each emission.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import android.widget.ProgressBar

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class LoadingBarConsumer(val owner: ActivityBindings) : Consumer<Int> {
    override fun accept(v: Int) {
        var view = owner.activity.findViewById<ProgressBar>(R.id.pbLoading)
        // The Int is assigned as-is, so it should be a View visibility constant such as View.GONE.
        view.visibility = v
    }
}
