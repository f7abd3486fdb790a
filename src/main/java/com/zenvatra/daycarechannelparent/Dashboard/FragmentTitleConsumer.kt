/*
 * Sets the activity's action bar title to each string the stream emits.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import io.reactivex.functions.Consumer

class FragmentTitleConsumer(private val uiBindings: DashboardBindings) : Consumer<String> {

    override fun accept(t: String) {
        uiBindings.activity.setActionBarTitle(t)
    }
}
