/*
 * Reads the absences count out of a DashboardState, so a stream of states can be mapped to the
 * plain integer a consumer needs.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.absencesCounter
import io.reactivex.functions.Function

object AbsencesCounterSelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.absencesCounter
    }
}
