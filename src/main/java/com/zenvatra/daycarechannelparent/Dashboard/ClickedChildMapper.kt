/*
 * Wraps each emitted Int in a new ClickedChild event, passing the value through unchanged as its
 * argument.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.functions.Function

object ClickedChildMapper : Function<Int, DashboardEvent.ClickedChild> {
    override fun apply(it: Int): DashboardEvent.ClickedChild {
        return DashboardEvent.ClickedChild(it)
    }
}
