/*
 * Rx mapping step that wraps each emitted Int, unchanged, in a new ClickedDailyFeed dashboard
 * event.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import io.reactivex.functions.Function

object DailyFeedClickMapper : Function<Int, DashboardEvent.ClickedDailyFeed> {
    override fun apply(it: Int): DashboardEvent.ClickedDailyFeed {
        return DashboardEvent.ClickedDailyFeed(it)
    }
}
