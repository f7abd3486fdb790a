/*
 * Reads the daily child feeds out of a DashboardState as an RxJava Function, returning whatever
 * childFeedsDailyViewModels yields with no filtering of its own.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.childFeedsDailyViewModels

import io.reactivex.functions.Function

object DailyFeedsMapper : Function<DashboardState, List<FeedViewModel>> {
    override fun apply(t: DashboardState): List<FeedViewModel> {
        return t.childFeedsDailyViewModels
    }

}
