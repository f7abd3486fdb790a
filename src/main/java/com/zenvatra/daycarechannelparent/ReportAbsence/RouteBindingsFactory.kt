/*
 * Builds the feedback-loop bindings that carry navigation out of the report state: each state is
 * reduced to its optional route by RouteSelector, collectNotNull turns these into plain routes,
 * and RouteConsumer sends them to the activity.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.Utils.collectNotNull

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class RouteBindingsFactory(val activity: ReportAbsenceActivity) : (ObservableSchedulerContext<ReportState>) -> Bindings<ReportEvent> {

    override fun invoke(stateSource: ObservableSchedulerContext<ReportState>): Bindings<ReportEvent> {
        val source = stateSource.source
        val routes = source.map(RouteSelector).collectNotNull()

        // The route subscription is the only one, and the empty second list means no events are
        // fed back, so these bindings only drive navigation.
        return Bindings(
                listOf(
                        routes.subscribe(RouteConsumer(this))
                ), emptyList()
        )
    }

}
