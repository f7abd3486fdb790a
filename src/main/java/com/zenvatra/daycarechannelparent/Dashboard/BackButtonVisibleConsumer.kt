/*
 * Passes each Boolean it receives to the activity, which shows the back button on true and hides
 * it on false.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import io.reactivex.functions.Consumer

class BackButtonVisibleConsumer(private val uiBindings: DashboardBindings) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        uiBindings.activity.setBackButtonVisible(t)
    }
}
