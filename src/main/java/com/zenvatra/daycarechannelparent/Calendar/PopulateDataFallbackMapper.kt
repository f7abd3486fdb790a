/*
 * Rx error mapper that drops the throwable and emits a PopulatedData event holding a newly built
 * default CalendarData.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

import io.reactivex.functions.Function

object PopulateDataFallbackMapper : Function<Throwable, CalendarEvent> {
    override fun apply(error: Throwable): CalendarEvent {
        return CalendarEvent.PopulatedData(CalendarState.CalendarData())
    }
}
