/*
 * Wraps each emitted Int, unchanged, in a new ClickedDrawer event, just as ClickedChildMapper does
 * for ClickedChild.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.functions.Function

object ClickedDrawerMapper : Function<Int, DashboardEvent.ClickedDrawer> {
    override fun apply(it: Int): DashboardEvent.ClickedDrawer {
        return DashboardEvent.ClickedDrawer(it)
    }
}
