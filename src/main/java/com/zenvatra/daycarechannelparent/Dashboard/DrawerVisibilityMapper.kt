/*
 * Returns the getDrawerVisibility extension property of a DashboardState as a Boolean, for use in
 * a map over state emissions.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.getDrawerVisibility

import io.reactivex.functions.Function

object DrawerVisibilityMapper : Function<DashboardState, Boolean> {
    override fun apply(it: DashboardState): Boolean {
        return it.getDrawerVisibility
    }
}
