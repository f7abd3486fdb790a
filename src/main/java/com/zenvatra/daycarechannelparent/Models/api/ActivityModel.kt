/*
 * Holds one activity record as read from JSON by Gson and maps it to the Room ActivityEntity
 * stored locally. Date fields arrive as strings and are converted during that mapping, while the
 * calendar fields are copied alongside the activity's own data into the same entity.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.google.gson.annotations.SerializedName
import java.util.Date
import unnamed.toApiDate
import unnamed.toEventDate

/**
 * Each SerializedName key matches the JSON key exactly. Gson fills fields reflectively, so a key
 * missing from the JSON can still leave a non-null property empty at runtime. departureDate is
 * typed as Date, so Gson's own date handling parses it rather than a string conversion here.
 */
data class ActivityModel(
    @SerializedName("activityDate")
    var activityDate: String,
    @SerializedName("activityId")
    var activityId: Int,
    @SerializedName("activityType")
    var activityType: String,
    @SerializedName("activityTypeLink")
    var activityTypeLink: String?,
    @SerializedName("arrivalDate")
    var arrivalDate: String,
    @SerializedName("cancelationText")
    var cancelationText: String?,
    @SerializedName("children")
    var children: List<Children>?,
    @SerializedName("childrenAttending")
    var childrenAttending: Int,
    @SerializedName("childrenNeeded")
    var childrenNeeded: Int,
    @SerializedName("activityDeleted")
    var activityDeleted: Boolean?,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("departureDate")
    var departureDate: Date?,
    @SerializedName("description")
    var description: String,
    @SerializedName("equipment")
    var equipment: String?,
    @SerializedName("fee")
    var fee: Double,
    @SerializedName("isCanceled")
    var isCanceled: Boolean,
    @SerializedName("link")
    var link: String?,
    @SerializedName("modifyDate")
    var modifyDate: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("registrationDate")
    var registrationDate: String?,
    @SerializedName("startDate")
    var startDate: String?,
    @SerializedName("endDate")
    var endDate: String?,
    @SerializedName("calendarId")
    var calendarId: Int,
    @SerializedName("calendarName")
    var calendarName: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("calendarDescription")
    var calendarDescription: String?,
    @SerializedName("calendarModifyDate")
    var calendarModifyDate: String?,
    @SerializedName("calendarDeleted")
    var calendarDeleted: Boolean,
    @SerializedName("nurseryClosed")
    var nurseryClosed: Boolean,
    @SerializedName("inviteKids")
    var inviteKids: Boolean,
) {
    // Builds a new entity on each call and does not change this model. The required strings
    // activityDate and arrivalDate go through toApiDate without a null check. Nullable strings use
    // the safe call, so a null date stays null.
    fun toActivityEntity(): ActivityEntity {
        // startDate and endDate use toEventDate instead of toApiDate. calendarModifyDate stays a
        // string and departureDate is passed on as is. A null activityDeleted is stored as false,
        // for example null becomes false while true stays true.
        return ActivityEntity(
            activityId = activityId,
            name = name,
            fee = fee,
            activityDate = activityDate.toApiDate(),
            registrationDate = registrationDate?.toApiDate(),
            description = description,
            departureDate = departureDate,
            arrivalDate = arrivalDate.toApiDate(),
            equipment = equipment,
            childrenNeeded = childrenNeeded,
            isCanceled = isCanceled,
            cancellationText = cancelationText,
            activityType = activityType,
            activityTypeLink = activityTypeLink,
            link = link,
            childrenAttending = childrenAttending,
            activityDeleted = activityDeleted ?: false,
            activityModifyDate =  modifyDate?.toApiDate(),
            startDate = startDate?.toEventDate(),
            endDate = endDate?.toEventDate(),
            calendarId = calendarId,
            calendarName = calendarName,
            calendarDescription = calendarDescription,
            calendarModifyDate = calendarModifyDate,
            calendarDeleted = calendarDeleted,
            nurseryClosed = nurseryClosed,
            inviteKids = inviteKids,
            color = color

        )
    }

}
