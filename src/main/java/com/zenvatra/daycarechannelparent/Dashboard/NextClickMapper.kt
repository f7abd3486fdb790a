/*
 * Kotlin function object that ignores its nullable Unit input and always returns the ClickedNext
 * event object.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object NextClickMapper : (Unit?) -> DashboardEvent.ClickedNext {
    override fun invoke(unit: Unit?): DashboardEvent.ClickedNext {
        return DashboardEvent.ClickedNext
    }
}
