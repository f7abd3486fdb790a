/*
 * RxJava Function that reads a DashboardState's cardViewScheduleVisibility and returns that Int
 * unchanged, with no computation of its own.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.cardViewScheduleVisibility

import io.reactivex.functions.Function

object ScheduleCardVisibilityMapper : Function<DashboardState, Int> {
    override fun apply(t: DashboardState): Int {
        return t.cardViewScheduleVisibility
    }

}
