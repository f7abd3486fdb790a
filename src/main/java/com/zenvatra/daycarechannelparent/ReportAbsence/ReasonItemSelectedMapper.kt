/*
 * Wraps a selected reason's Int id in a ReasonItemSelected event, turning a stream of item ids
 * into report events.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

import io.reactivex.functions.Function

internal object ReasonItemSelectedMapper : Function<Int, ReportEvent.ReasonItemSelected> {
    override fun apply(id: Int): ReportEvent.ReasonItemSelected {
        return ReportEvent.ReasonItemSelected(id)
    }
}
