package com.zenvatra.daycarechannelparent.Dashboard

import io.reactivex.functions.Consumer

class BackButtonVisibleConsumer(val bindUi: DashboardBindUi) : Consumer<Boolean> {

    /**
     * Forwards each visibility flag straight to the activity, repeats included.
     */
    override fun accept(isBackButtonVisible: Boolean) {
        bindUi.activity.setBackButtonVisible(isBackButtonVisible)
    }
}
