/*
 * Stateless projection used by BindUI that reads the scrolledCalendarMonth extension property, the
 * Date whose month and year become the action bar title.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.scrolledCalendarMonth

import io.reactivex.functions.Function

import java.util.Date

object BindUIScrolledMonthMapper : Function<CalendarState, Date> {
    override fun apply(state: CalendarState): Date {
        return state.scrolledCalendarMonth
    }
}
