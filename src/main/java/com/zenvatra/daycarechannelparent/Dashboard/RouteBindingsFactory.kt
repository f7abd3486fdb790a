/*
 * Builds the rxfeedback bindings that turn route changes in the dashboard state into navigation on
 * the activity. Each state is mapped by RouteSelector to an optional route, collectNotNull unwraps
 * it into a plain route, and debounce holds values until 100 ms pass without a new one, so only
 * the last route of a burst reaches RouteConsumer.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class RouteBindingsFactory(val activity : DashboardActivity) : (ObservableSchedulerContext<DashboardState>) -> Bindings<DashboardEvent> {

    override fun invoke(stateSource: ObservableSchedulerContext<DashboardState>): Bindings<DashboardEvent> {
        val subscriptions = listOf(stateSource
                .source
                .map(RouteSelector)
                .collectNotNull()
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribe(RouteConsumer(this)))

        // No events are fed back into the feedback loop, so these bindings only observe state.
        val events = emptyList<Observable<DashboardEvent>>()

        return Bindings(subscriptions, events)
    }
}
