/*
 * Maps every ErrorAction to the ClickedCancelDialog event as an Rx Function, discarding whatever
 * the action holds.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.Utils.ErrorAction

import io.reactivex.functions.Function

object CancelDialogErrorMapper : Function<ErrorAction, ReportEvent.ClickedCancelDialog> {
    /**
     * Always returns the same singleton object.
     */
    override fun apply(action: ErrorAction): ReportEvent.ClickedCancelDialog =
            ReportEvent.ClickedCancelDialog
}
