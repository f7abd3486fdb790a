/*
 * RxJava Function that reads from a DashboardState whether the children next/previous buttons
 * should show, returning the areChildrenNextPreviousButtonsVisible flag unchanged.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.areChildrenNextPreviousButtonsVisible

import io.reactivex.functions.Function

object NextPreviousVisibleMapper : Function<DashboardState, Boolean> {
    override fun apply(t: DashboardState): Boolean {
        return t.areChildrenNextPreviousButtonsVisible
    }

}
