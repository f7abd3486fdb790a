/*
 * Feedback query delegating to the state's populateData extension; only whether the Optional holds
 * a Unit matters, not its content.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.populateData

import kotlin.Unit

import org.notests.rxfeedback.Optional

object PopulateDataQuery : (ReportState) -> Optional<Unit> {
    override fun invoke(state: ReportState): Optional<Unit> = state.populateData()
}
