/*
 * Kotlin function object that maps any nullable Unit click signal to the ClickedPrevious event
 * object.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object PreviousClickMapper : (Unit?) -> DashboardEvent.ClickedPrevious {
    override fun invoke(unit: Unit?): DashboardEvent.ClickedPrevious {
        return DashboardEvent.ClickedPrevious
    }
}
