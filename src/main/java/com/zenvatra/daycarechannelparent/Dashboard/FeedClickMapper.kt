/*
 * Rx mapping step that wraps each emitted Int, unchanged, in a new ClickedFeed dashboard event.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import io.reactivex.functions.Function

object FeedClickMapper : Function<Int, DashboardEvent.ClickedFeed> {
    override fun apply(it: Int): DashboardEvent.ClickedFeed {
        return DashboardEvent.ClickedFeed(it)
    }
}
