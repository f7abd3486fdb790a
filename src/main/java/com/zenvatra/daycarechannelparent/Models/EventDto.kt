/*
 * Holds one activity or calendar entry for a child as a mutable data class, and turns it into the
 * non-null EventViewModel the calendar screen uses. getDueDifferenceDays works out a day span from
 * the current moment to a given date, and toEventViewModel copies every field across, filling in
 * any gaps.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Calendar.RxSection.EventViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every property has a default, so an instance can be built with no arguments. activityDate is
 * filled from DateUtilities.today() each time an instance is made. The nullable text fields start
 * as an empty string, so they are null only when set that way on purpose.
 */
data class EventDto(
    var activityId: Int = 0,
    var childId: Int = 0,
    var child: ChildDto = ChildDto(),
    var name: String = "",
    var fee: Double = 0.0,
    var activityDate: Date = DateUtilities.today(),
    var registrationDate: Date? = null,
    var description: String = "",
    var departureDate: Date? = null,
    var arrivalDate: Date? = null,
    var equipment: String? = "",
    var childrenNeeded: Int = 0,
    var isCanceled: Boolean = false,
    var cancelationText: String? = "",
    var activityType: String = "",
    var activityTypeLink: String? = "",
    var link: String? = "",
    var childrenAttending: Int = 0,
    var activityDeleted: Boolean = false,
    var activityModifyDate: Date?=null,
    var hasPaid: Boolean = false,
    var status: String = "",
    var childActivityDeleted: Boolean = false,
    var childModifyDate: Date?=null,
    var isPublic: Boolean = false,
    var rating: Float = 0f,
    var isUpcoming: Boolean = false,
    var startDate: Date?=null,
    var endDate: Date?=null,
    var calendarId: Int = 0,
    var calendarName: String? = "",
    var color: String? = "",
    var calendarDescription: String? = "",
    var calendarModifyDate: String? = "",
    var calendarDeleted: Boolean = false,
    var nurseryClosed: Boolean = false,
    var inviteKids: Boolean = false,
) {
    /**
     * Returns null when no date is given, so callers must handle a missing due date rather than
     * get a zero.
     */
    fun getDueDifferenceDays(date: Date?): Int? {
        // The span starts at Date(), which is the current moment when the call runs, not a stored
        // value.
        return if (date!=null)DateUtilities.getTimeSpanDays(Date(),date) else null
    }

    // Missing dates fall back to today, missing texts to an empty string
    fun toEventViewModel(): EventViewModel {
        // The arguments are passed by position, so their order must match EventViewModel's
        // constructor exactly. Adding or moving a field here means changing both. Fields that are
        // already non-null are passed as they are.
        val model= EventViewModel(
            activityId,
            childId,
            child,
            name,
            fee,
            activityDate,
            registrationDate?: DateUtilities.today(),
            description,
            departureDate?: DateUtilities.today(),
            arrivalDate?: DateUtilities.today(),
            equipment?:"",
            childrenNeeded,
            isCanceled,
            cancelationText?:"",
            activityType,
            activityTypeLink?:"",
            link?:"",
            childrenAttending,
            activityDeleted,
            activityModifyDate?: DateUtilities.today(),
            hasPaid,
            status,
            childActivityDeleted,
            childModifyDate?: DateUtilities.today(),
            isPublic,
            rating,
            isUpcoming,
            startDate?: DateUtilities.today(),
            endDate?: DateUtilities.today(),
            calendarId,
            calendarName?:"",
            color?:"",
            calendarDescription?:"",
            calendarModifyDate?:"",
            calendarDeleted,
            nurseryClosed,
            inviteKids
        )

        return model
    }

}
