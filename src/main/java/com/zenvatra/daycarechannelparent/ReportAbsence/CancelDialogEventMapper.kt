/*
 * Maps any Throwable, without reading it, to the ClickedCancelDialog event.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

import io.reactivex.functions.Function

object CancelDialogEventMapper: Function<Throwable, ReportEvent> {
    /**
     * Returning the subtype still satisfies the ReportEvent signature through a covariant
     * override.
     */
    override fun apply(it: Throwable): ReportEvent.ClickedCancelDialog = ReportEvent.ClickedCancelDialog
}
