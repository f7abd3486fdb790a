/*
 * RxJava Function that maps a DashboardState to its noDataPlaceHolderText string, passing the
 * value through with no formatting of its own.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.noDataPlaceHolderText

import io.reactivex.functions.Function

object NoDataPlaceHolderTextMapper : Function<DashboardState, String> {
    override fun apply(t: DashboardState): String {
        return t.noDataPlaceHolderText
    }

}
