/*
 * Pulls the overdue label text from a DashboardState, which OverDueTextConsumer writes into its
 * TextView each time the state stream emits.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.overDueText
import io.reactivex.functions.Function

object OverDueTextSelector : Function<DashboardState, String> {

    override fun apply(t: DashboardState): String {
        return t.overDueText
    }
}
