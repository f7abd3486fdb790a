/*
 * Receives each route emitted by BindRoutes and forwards it to the owning activity's gotoRoute; it
 * keeps no state beyond that owner reference.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

import io.reactivex.functions.Consumer

class BindRoutesRouteConsumer(private val owner: BindRoutes) : Consumer<CalendarState.Route> {
    override fun accept(route: CalendarState.Route) {
        owner.activity.gotoRoute(route)
    }
}
