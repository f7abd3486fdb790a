/*
 * Query functions that turn a ReportState into an rxfeedback Optional. Each yields Some only while
 * its condition holds, either a load in progress or a dialog flag, and None otherwise.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional
import java.util.Date

/**
 * reportBody is passed through as it is, so this stays None while loading if no body was set.
 */
fun ReportState.addAbsence(): Optional<ReportAbsenceBody> = if ((reportResult is LoadState.Loading))
    reportBody
else Optional.None()

fun ReportState.loadAbsenceDateDialog(): Optional<Date> = if (absenceDatePicker) Optional.Some(absenceDate) else Optional.None()

fun ReportState.loadErrorDialog(): Optional<ErrorModel> = if (openErrorDialog) Optional.Some(errorModel) else Optional.None()

fun ReportState.populateData(): Optional<Unit> = if (dataResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()
