/*
 * Kotlin function object that discards its nullable Unit input and returns the ClickedViewMore
 * event object every time.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object ViewMoreClickMapper : (Unit?) -> DashboardEvent.ClickedViewMore {
    override fun invoke(unit: Unit?): DashboardEvent.ClickedViewMore {
        return DashboardEvent.ClickedViewMore
    }
}
