/*
 * Extracts the dim view's visibility integer from a DashboardState, which
 * DimViewVisibilityConsumer passes straight to the background dim view on each emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.dimViewVisibility
import io.reactivex.functions.Function

object DimViewVisibilitySelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.dimViewVisibility
    }
}
