/*
 * Lists every event the report screen can raise; being sealed, a when over it can be exhaustive,
 * with objects carrying no data and data classes carrying their payload.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result

import java.util.Date

sealed class ReportEvent {
    object ClosedPage: ReportEvent()
    object ClickedReset: ReportEvent()
    object ClickedAddReport: ReportEvent()
    /**
     * The position of the chosen reason, with no range check made here.
     */
    data class ReasonItemSelected(val position: Int): ReportEvent()
    object ClickedDatePicker: ReportEvent()
    data class AbsenceDateSet(val date: Date): ReportEvent()
    object ClickedCancelDate: ReportEvent()
    data class ClickedChild(val position: Int): ReportEvent()
    /**
     * Carries a whole ReportData snapshot rather than single fields.
     */
    data class PopulatedData(val reportData: ReportState.ReportData): ReportEvent()
    data class Navigated(val currentFragment: String): ReportEvent()
    object ClickedCancelDialog: ReportEvent()
    data class ReportResultReceived(val reportResult: Result<Unit, ErrorModel>): ReportEvent()
}
