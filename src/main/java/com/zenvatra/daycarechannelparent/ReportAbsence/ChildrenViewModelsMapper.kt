/*
 * Reads the children view models out of a ReportState through the imported childrenViewModels
 * extension, giving lists of the exact type ChildrenListConsumer accepts, so map and subscribe
 * chain directly.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.childrenViewModels

import io.reactivex.functions.Function

internal object ChildrenViewModelsMapper : Function<ReportState, List<ChildViewModel>> {
    override fun apply(state: ReportState): List<ChildViewModel> {
        return state.childrenViewModels
    }
}
