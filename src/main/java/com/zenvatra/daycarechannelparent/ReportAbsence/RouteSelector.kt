/*
 * Returns a ReportState's route as an Optional, which RouteBindingsFactory maps over every state
 * before collectNotNull unwraps it.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import io.reactivex.functions.Function

import org.notests.rxfeedback.Optional

object RouteSelector : Function<ReportState, Optional<ReportState.Route>> {
    override fun apply(state: ReportState): Optional<ReportState.Route> {
        return state.route
    }

}
