/*
 * Discards its Unit? input and returns the singleton ClickedReport event object for the event
 * stream.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object ClickedReportMapper : (Unit?) -> DashboardEvent.ClickedReport {
    override fun invoke(it: Unit?): DashboardEvent.ClickedReport {
        return DashboardEvent.ClickedReport
    }
}
