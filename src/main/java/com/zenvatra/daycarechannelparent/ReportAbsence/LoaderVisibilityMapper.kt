/*
 * Reads the loader visibility Int from ReportState, which ProgressBarVisibilityConsumer assigns
 * straight to View.visibility, so it must be VISIBLE, INVISIBLE or GONE.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.loaderVisibility

import io.reactivex.functions.Function

object LoaderVisibilityMapper : Function<ReportState, Int> {
    override fun apply(state: ReportState): Int {
        return state.loaderVisibility
    }
}
