/*
 * Wraps the combined CalendarData in a PopulatedData event, so the loaded data re-enters the
 * calendar event stream as an ordinary CalendarEvent.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

import io.reactivex.functions.Function

object PopulatedDataMapper  : Function<CalendarState.CalendarData, CalendarEvent.PopulatedData> {
    override fun apply(t: CalendarState.CalendarData): CalendarEvent.PopulatedData {
        return CalendarEvent.PopulatedData(t)
    }

}
