/*
 * Maps each ReportState to its list of FilterComponent; because the bindings apply
 * distinctUntilChanged, list equality decides whether the consumer runs again.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.filterComponents

import io.reactivex.functions.Function

object FilterComponentsMapper : Function<ReportState, List<FilterComponent>> {
    override fun apply(state: ReportState): List<FilterComponent> {
        return state.filterComponents
    }
}
