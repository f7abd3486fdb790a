/*
 * Rx mapping step that extracts the list of FeedViewModel items from a DashboardState through its
 * feedsViewModels extension property, returning that list without copying it here.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.feedsViewModels
import io.reactivex.functions.Function

object FeedsViewModelsMapper : Function<DashboardState, List<FeedViewModel>> {
    override fun apply(it: DashboardState): List<FeedViewModel> {
        return it.feedsViewModels
    }
}
