/*
 * Hands each emitted FeedViewModel list straight to the bound activity's updateList, with no
 * filtering or transformation here.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel

import io.reactivex.functions.Consumer

class BottomSheetListConsumer(val bindUi: DashboardBindings) :
    Consumer<List<FeedViewModel>> {

    override fun accept(models: List<FeedViewModel>) {
        bindUi.activity.updateList(models)
    }
}
