/*
 * Extracts the bottomSheetViewModels extension property from a DashboardState as an RxJava
 * Function; its List<FeedViewModel> output is the type BottomSheetListConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.bottomSheetViewModels

import io.reactivex.functions.Function

object BottomSheetViewModelsMapper : Function<DashboardState, List<FeedViewModel>> {
    override fun apply(it: DashboardState): List<FeedViewModel> {
        return it.bottomSheetViewModels
    }
}
