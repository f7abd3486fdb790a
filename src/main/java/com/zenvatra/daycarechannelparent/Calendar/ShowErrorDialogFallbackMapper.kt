/*
 * Rx error mapper that turns any throwable into ClickedCancelDialog, so a failure is handled like
 * a cancelled dialog.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent

import io.reactivex.functions.Function

object ShowErrorDialogFallbackMapper : Function<Throwable, CalendarEvent> {
    override fun apply(error: Throwable): CalendarEvent {
        return CalendarEvent.ClickedCancelDialog
    }
}
