/*
 * Wraps each DashboardData unchanged in a PopulatedData event, lifting state into the event type;
 * the error path wraps a default DashboardData instead.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState

import io.reactivex.functions.Function

object PopulatedDataMapper: Function<DashboardState.DashboardData, DashboardEvent.PopulatedData>{
    override fun apply(it: DashboardState.DashboardData): DashboardEvent.PopulatedData {
        return DashboardEvent.PopulatedData(it)
    }
}
