/*
 * Pulls the check-out card's visibility integer from a DashboardState, which
 * CheckOutVisibilityConsumer applies unchanged to the card whenever the state stream emits.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.checkOutVisibility
import io.reactivex.functions.Function

object CheckOutVisibilitySelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.checkOutVisibility
    }
}
