/*
 * Reads the isBackButtonVisible extension property off a DashboardState, as an RxJava Function
 * usable in a map step over state emissions.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.isBackButtonVisible

import io.reactivex.functions.Function

object BackButtonVisibleMapper : Function<DashboardState, Boolean> {
    override fun apply(it: DashboardState): Boolean {
        return it.isBackButtonVisible
    }
}
