/*
 * Maps every add-report click, whatever its Unit value and even null, to the single
 * ClickedAddReport event object.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

internal object AddReportClickMapper : (Unit?) -> ReportEvent.ClickedAddReport {
    override fun invoke(unit: Unit?): ReportEvent.ClickedAddReport {
        return ReportEvent.ClickedAddReport
    }
}
