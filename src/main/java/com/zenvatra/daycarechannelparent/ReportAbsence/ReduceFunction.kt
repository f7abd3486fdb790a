/*
 * Adapts ReportEventReducer to the plain (state, event) -> state function the feedback system
 * takes, so each event yields the next ReportState from reduce.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEventReducer
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

class ReduceFunction(private val reducer: ReportEventReducer) : (ReportState, ReportEvent) -> ReportState {
    override fun invoke(state: ReportState, event: ReportEvent): ReportState {
        return reducer.reduce(state, event)
    }
}
