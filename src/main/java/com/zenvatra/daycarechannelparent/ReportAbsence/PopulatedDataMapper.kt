/*
 * Wraps loaded ReportData in a PopulatedData event for the reducer; EmptyPopulatedDataMapper
 * builds the same event type from a default ReportData instead.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import io.reactivex.functions.Function

object PopulatedDataMapper : Function<ReportState.ReportData, ReportEvent.PopulatedData> {
    override fun apply(data: ReportState.ReportData): ReportEvent.PopulatedData {
        return ReportEvent.PopulatedData(data)
    }
}
