/*
 * Holds one class schedule entry: the class, weekday, start and end times as nullable Longs,
 * several dates, a colour and activity details. Every field has a default, so any field may be
 * left out.
 */
package com.zenvatra.daycarechannelparent.Models

import java.util.Date

data class ScheduleDto (

    var classScheduleId: Int = 0,
    var classId: Int = 0,
    var className: String = "",
    var startTime: Long? = 0,
    var endTime: Long? = 0,
    var weekday: Int = 0,
    var creationDate: Date? = null,
    var modifydate: Date? = null,
    var description: String = "",
    var color: String? = "",
    var classScheduleActivityId: Int = 0,
    var autoComplete: Boolean = false,
    var isPublic: Boolean = false,
    var activityDetail: String? = "",
    var scheduleStartDate: Date? = null,
    var scheduleEndDate: Date? = null,
    var scheduleDate: Date? = null,
    var classScheduleDeleted: Boolean = false,

    ) {
     /**
      * Returns only className, so turning a schedule into text shows just the class name, without
      * times or weekday.
      */
     override fun toString(): String {
         return className
     }
}
