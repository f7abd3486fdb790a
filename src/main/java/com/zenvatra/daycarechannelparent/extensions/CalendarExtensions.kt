/*
 * Chainable Calendar setters that change and return the same instance. The two with-date helpers
 * set time from dateTime first, so its time of day is kept while the given fields replace the
 * date; month is zero-based.
 */
package com.zenvatra.daycarechannelparent.extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Calendar.weekOfMonth(weekOfMonth: Int): Calendar {
    set(Calendar.WEEK_OF_MONTH, weekOfMonth)
    return this
}
fun Calendar.withUTCTimezone(): Calendar {
    this.timeZone = TimeZone.getTimeZone("UTC")
    return this
}
fun Calendar.withYearMonthDateTime(year: Int, month: Int, date: Int, dateTime: Date): Calendar {
    this.time = dateTime
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.DATE, date)
    return this
}
fun Calendar.withYearMonthWeekDay(year: Int, month: Int, weekDay: Int, dateTime: Date): Calendar {
    this.time = dateTime
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.DAY_OF_WEEK, weekDay)
    return this
}
