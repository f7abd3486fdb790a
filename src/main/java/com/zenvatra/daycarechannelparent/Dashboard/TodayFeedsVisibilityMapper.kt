/*
 * RxJava Function that returns a DashboardState's todayFeedsVisibility Int unchanged, for use as
 * the today feeds section's visibility.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.todayFeedsVisibility

import io.reactivex.functions.Function

object TodayFeedsVisibilityMapper : Function<DashboardState, Int> {
    override fun apply(t: DashboardState): Int {
        return t.todayFeedsVisibility
    }

}
