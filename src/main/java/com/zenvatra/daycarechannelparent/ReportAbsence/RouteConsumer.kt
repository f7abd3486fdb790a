/*
 * Forwards each route to the activity's gotoRoute, reaching the activity through the
 * RouteBindingsFactory that created this consumer.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import io.reactivex.functions.Consumer

class RouteConsumer(private val routeBindings: RouteBindingsFactory) : Consumer<ReportState.Route> {

    override fun accept(route: ReportState.Route) {
        routeBindings.activity.gotoRoute(route)
    }

}
