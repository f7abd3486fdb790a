/*
 * Holds one child's entry for a calendar activity as one immutable record that combines the child,
 * the activity's details and status, the child's registration state and the owning calendar's
 * attributes. Its only behaviour measures a day span from the current time through DateUtilities.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Equality, hashCode and copy are generated from every constructor property, so two entries differ
 * whenever any field differs, including either modify date.
 */
data class EventViewModel(
    val activityId: Int,
    val childId:Int,
    val child:ChildDto,
    val name: String,
    val fee: Double,
    val activityDate: Date,
    val registrationDate: Date,
    val description: String,
    val departureDate: Date,
    val arrivalDate: Date,
    val equipment: String,
    val childrenNeeded: Int,
    val isCanceled: Boolean,
    val cancelationText: String,
    val activityType: String,
    val activityTypeLink: String,
    val link: String,
    val childrenAttending: Int,
    val activityDeleted: Boolean,
    val activityModifyDate: Date,
    val hasPaid :Boolean,
    val status :String,
    val childActivityDeleted: Boolean,
    val childModifyDate: Date,
    val isPublic:Boolean,
    val rating:Float,
    val isUpcoming:Boolean,
    val startDate: Date,
    val endDate: Date,
    val calendarId: Int,
    val calendarName: String,
    val color: String,
    val calendarDescription: String,
    val calendarModifyDate: String,
    val calendarDeleted: Boolean
  ,val nurseryClosed:Boolean
  ,val inviteKids:Boolean

) {

    // Days between now and the given date, or null when no date is given.
    fun getDueDifferenceDays(date: Date?):Int? {
        // The current time is read on each call, so the same date can yield different results when
        // called at different times.
        val curDate=Date()
        if(null!=date)
        {
            // The current date is passed first and the given date second.
            return date.let { DateUtilities.getTimeSpanDays(curDate, date)}
        }
        else
        return null
    }
}
