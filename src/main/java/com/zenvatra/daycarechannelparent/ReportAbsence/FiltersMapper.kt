/*
 * Selects the filters of a ReportState as an ArrayList of FilterData, the exact type
 * FiltersConsumer accepts, so the two chain after map.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import io.reactivex.functions.Function

import java.util.ArrayList

internal object FiltersMapper : Function<ReportState, ArrayList<FilterData>> {
    override fun apply(state: ReportState) = state.filters
}
