package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import io.reactivex.functions.Function

// On error, fall back to report data built from its defaults
object EmptyPopulatedDataMapper : Function<Throwable, ReportEvent> {
    /**
     * The error itself is discarded, and a failed load reaches the reducer like any other load.
     */
    override fun apply(error: Throwable): ReportEvent {
        return ReportEvent.PopulatedData(ReportState.ReportData())
    }
}
