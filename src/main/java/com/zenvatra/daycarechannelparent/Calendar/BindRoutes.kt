/*
 * Turns the calendar state stream into navigation. Each state is mapped to its optional route, and
 * the result goes through collectNotNull. Each route that comes out is handed to the activity by
 * BindRoutesRouteConsumer. No events are returned, so this binding only reacts to state.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Utils.collectNotNull

import io.reactivex.Observable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class BindRoutes(val activity: CalendarActivity): (ObservableSchedulerContext<CalendarState>) -> Bindings<CalendarEvent> {

    override fun invoke(stateSource: ObservableSchedulerContext<CalendarState>): Bindings<CalendarEvent> {

        // There is no distinctUntilChanged here, so every state that carries a route calls
        // gotoRoute again.
        val subscriptions = listOf(stateSource.source
                .map(BindRoutesRouteMapper)
                .collectNotNull()
                .subscribe(BindRoutesRouteConsumer(this)))

        val events = emptyList<Observable<CalendarEvent>>()

        return Bindings(subscriptions, events)
    }
}
