package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Models.ChildDto

/**
 * Fits the (ChildDto) -> Unit callback shape while doing no work.
 */
object DashboardFragmentLoadScheduleChildrenSelector: (ChildDto) -> Unit {
    override fun invoke(p1: ChildDto) {
        // The selected child is ignored
    }
}
