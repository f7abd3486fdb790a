/*
 * Pulls the check-in card's visibility integer from a DashboardState, which
 * CheckInVisibilityConsumer applies directly to the card on every emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.checkInVisibility
import io.reactivex.functions.Function

object CheckInVisibilitySelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.checkInVisibility
    }
}
