/*
 * Exposes the DashboardState's optional route to the stream; RouteBindingsFactory unwraps and
 * debounces it before RouteConsumer starts navigation.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import io.reactivex.functions.Function
import org.notests.rxfeedback.Optional

object RouteSelector : Function<DashboardState, Optional<DashboardState.Route>> {

    override fun apply(t: DashboardState): Optional<DashboardState.Route> {
        return t.route
    }

}
