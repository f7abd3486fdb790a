/*
 * Stateless function used by BindRoutes to read the optional route from each calendar state; it
 * returns the state's own Optional unchanged.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

import io.reactivex.functions.Function

import org.notests.rxfeedback.Optional

object BindRoutesRouteMapper : Function<CalendarState, Optional<CalendarState.Route>> {
    override fun apply(state: CalendarState): Optional<CalendarState.Route> {
        return state.route
    }
}
