/*
 * Maps every reset click, null Unit included, to the single ClickedReset event object.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

internal object ResetClickMapper : (Unit?) -> ReportEvent.ClickedReset {
    override fun invoke(unit: Unit?): ReportEvent.ClickedReset {
        return ReportEvent.ClickedReset
    }
}
