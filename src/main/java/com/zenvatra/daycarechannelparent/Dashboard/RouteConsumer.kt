/*
 * Forwards each route it receives to gotoRoute on the activity held by the RouteBindingsFactory,
 * after that factory has unwrapped and debounced it.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import io.reactivex.functions.Consumer

class RouteConsumer(private val routeBindings : RouteBindingsFactory) : Consumer<DashboardState.Route> {

    override fun accept(route: DashboardState.Route) {
        routeBindings.activity.gotoRoute(route)
    }

}
