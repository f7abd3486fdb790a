package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Utils.ErrorAction

import io.reactivex.functions.Function

/**
 * Rx loop mapper
 * Mapper that turns any action of the Error Dialog
 * into the event CalendarEvent.ClickedCancelDialog
 */
object ShowErrorDialogCancelMapper : Function<ErrorAction, CalendarEvent.ClickedCancelDialog> {
    /**
     * The action value is ignored, so every dialog action, whatever its kind, produces the same
     * ClickedCancelDialog event.
     */
    override fun apply(action: ErrorAction): CalendarEvent.ClickedCancelDialog {
        return CalendarEvent.ClickedCancelDialog
    }
}
