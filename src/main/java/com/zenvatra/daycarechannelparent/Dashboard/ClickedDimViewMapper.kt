/*
 * Maps any click signal to the singleton ClickedDimView event; the Unit? argument, even when null,
 * is ignored.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object ClickedDimViewMapper : (Unit?) -> DashboardEvent.ClickedDimView {
    override fun invoke(it: Unit?): DashboardEvent.ClickedDimView {
        return DashboardEvent.ClickedDimView
    }
}
