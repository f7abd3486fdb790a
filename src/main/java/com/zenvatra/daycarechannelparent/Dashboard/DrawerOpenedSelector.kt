/*
 * Maps a DashboardState to its drawer-open flag, narrowing the state stream to a Boolean that
 * DrawerStateConsumer turns into open or close calls.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.isDrawerOpened
import io.reactivex.functions.Function

object DrawerOpenedSelector : Function<DashboardState, Boolean> {

    override fun apply(t: DashboardState): Boolean {
        return t.isDrawerOpened
    }
}
