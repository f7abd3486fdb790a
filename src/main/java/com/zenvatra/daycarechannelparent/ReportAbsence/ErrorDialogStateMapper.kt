/*
 * Reads the error model for the error dialog from a ReportState by delegating to loadErrorDialog;
 * the Optional result can be empty.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.loadErrorDialog

import org.notests.rxfeedback.Optional

object ErrorDialogStateMapper: (ReportState) -> Optional<ErrorModel> {
    override fun invoke(it: ReportState): Optional<ErrorModel> =
            it.loadErrorDialog()
}
