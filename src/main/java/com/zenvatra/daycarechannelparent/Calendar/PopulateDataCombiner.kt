/*
 * Combines four query results into the activity's calendar data. It casts each generic argument to
 * a list type and calls createCalendarData. The casts are unchecked, so callers must pass
 * attendance, nurse absences, events and public holidays in exactly that order.
 */
package com.zenvatra.daycarechannelparent.Calendar

import io.reactivex.functions.Function4

class PopulateDataCombiner<T1, T2, T3, T4, R>(private val activity: CalendarActivity) : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        return activity.createCalendarData(
                t1 as List<DayCareAttendance>,
                t2 as List<CalendarActivity.DayCareNurseAbsence>,
                t3 as List<DayCareEvent>,
                t4 as List<CalendarActivity.DayCarePublicHoliday>) as R
    }

}
