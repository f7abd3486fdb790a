/*
 * Plain Kotlin function object that maps any click signal, even null, to the ClickedFilter event
 * object.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object FilterClickMapper : (Unit?) -> DashboardEvent.ClickedFilter {
    override fun invoke(unit: Unit?): DashboardEvent.ClickedFilter {
        return DashboardEvent.ClickedFilter
    }
}
