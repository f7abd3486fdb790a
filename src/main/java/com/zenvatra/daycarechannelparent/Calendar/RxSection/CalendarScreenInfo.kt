/*
 * Carries the selected date and nullable scrolled month copied by DateChanged.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import java.util.Date

data class CalendarScreenInfo(var selectedDate: Date, var scrolledMonth: Date?)
