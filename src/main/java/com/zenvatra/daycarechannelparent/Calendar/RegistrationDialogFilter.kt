/*
 * Wraps CalendarState as a plain function that returns the event whose registration dialog should
 * show, as given by showRegisterDialog.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.showRegisterDialog
import com.zenvatra.daycarechannelparent.Models.EventDto

import org.notests.rxfeedback.Optional

object RegistrationDialogFilter : Function1<CalendarState, Optional<EventDto>> {
    override fun invoke(it: CalendarState): Optional<EventDto> {
        return it.showRegisterDialog()
    }
}
