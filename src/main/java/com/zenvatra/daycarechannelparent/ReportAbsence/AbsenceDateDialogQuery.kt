/*
 * Feedback query that asks the state, through its loadAbsenceDateDialog extension, for the date to
 * open the picker with, as an Optional.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.loadAbsenceDateDialog

import java.util.Date

import org.notests.rxfeedback.Optional

object AbsenceDateDialogQuery : (ReportState) -> Optional<Date> {
    override fun invoke(state: ReportState): Optional<Date> = state.loadAbsenceDateDialog()
}
