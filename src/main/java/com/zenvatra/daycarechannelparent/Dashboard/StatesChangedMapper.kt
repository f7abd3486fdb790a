/*
 * Wraps each emitted DashboardState.BottomSheetData in a new StatesChanged event, turning a nested
 * state type into a DashboardEvent without altering the data.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState

import io.reactivex.functions.Function

object StatesChangedMapper : Function<DashboardState.BottomSheetData, DashboardEvent.StatesChanged> {
    override fun apply(it: DashboardState.BottomSheetData): DashboardEvent.StatesChanged {
        return DashboardEvent.StatesChanged(it)
    }
}
