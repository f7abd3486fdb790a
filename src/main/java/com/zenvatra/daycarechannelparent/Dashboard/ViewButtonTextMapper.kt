/*
 * RxJava Function that takes a DashboardState and returns its viewButtonText string unchanged,
 * with no formatting of its own.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.viewButtonText

import io.reactivex.functions.Function

object ViewButtonTextMapper : Function<DashboardState, String> {
    override fun apply(t: DashboardState): String {
        return t.viewButtonText
    }

}
