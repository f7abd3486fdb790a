/*
 * Finds the loading progress bar on each call and sets its visibility to the received integer, a
 * View constant such as View.GONE.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.ProgressBar
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class ProgressBarVisibilityConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {
        val pbLoading = uiBindings.activity.findViewById<ProgressBar>(R.id.pbLoading)

        pbLoading.visibility = t
    }
}
