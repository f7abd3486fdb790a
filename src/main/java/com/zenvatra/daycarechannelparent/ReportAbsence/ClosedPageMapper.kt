/*
 * Maps any page-close signal, null Unit included, to the single ClosedPage event object.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

internal object ClosedPageMapper : (Unit?) -> ReportEvent.ClosedPage {

    override fun invoke(unit: Unit?): ReportEvent.ClosedPage {
        return ReportEvent.ClosedPage
    }

}
