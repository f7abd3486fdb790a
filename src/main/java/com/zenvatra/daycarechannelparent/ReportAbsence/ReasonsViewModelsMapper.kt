/*
 * Extracts the absence reason view models from a ReportState through the imported
 * reasonsViewModels extension, yielding lists that ReasonsListConsumer accepts, so map and
 * subscribe chain directly.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Models.AbsenceReasonViewModel
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.reasonsViewModels

import io.reactivex.functions.Function

internal object ReasonsViewModelsMapper : Function<ReportState, List<AbsenceReasonViewModel>> {

    override fun apply(state: ReportState): List<AbsenceReasonViewModel> = state.reasonsViewModels

}
