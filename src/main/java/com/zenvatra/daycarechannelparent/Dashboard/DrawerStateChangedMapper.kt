/*
 * Wraps each emitted Boolean drawer-state flag in a new DrawerStateChanged event, keeping the
 * value exactly as received.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.functions.Function

object DrawerStateChangedMapper : Function<Boolean, DashboardEvent.DrawerStateChanged> {
    override fun apply(it: Boolean): DashboardEvent.DrawerStateChanged {
        return DashboardEvent.DrawerStateChanged(it)
    }
}
