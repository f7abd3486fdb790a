/*
 * Maps any Throwable to a PopulatedData event wrapping a default-constructed DashboardData,
 * discarding the error, so an error can become an ordinary event.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState

import io.reactivex.functions.Function

object PopulateDataErrorMapper : Function<Throwable, DashboardEvent> {
    override fun apply(t: Throwable): DashboardEvent.PopulatedData {
        return DashboardEvent.PopulatedData(DashboardState.DashboardData())
    }
}
