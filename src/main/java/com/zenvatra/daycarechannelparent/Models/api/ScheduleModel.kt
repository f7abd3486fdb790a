/*
 * Holds one class schedule activity as read from the API through Gson, keyed by the SerializedName
 * names, and turns it into a ScheduleEntity for the Room database. Only toScheduleEntity does any
 * work: it copies IDs, text and flags as they are and passes each date or time string through a
 * converter picked for that field. startTime, endTime and color are the only nullable fields; all
 * others are declared non-null.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate
import unnamed.toApiDateAlt

/**
 * Every SerializedName key is the same as its property name, so renaming a property needs its
 * annotation kept or the JSON field stops mapping.
 */
data class ScheduleModel(@SerializedName("autoComplete")
                         var autoComplete: Boolean,
                         @SerializedName("classId")
                         var classId: Int,
                         @SerializedName("className")
                         var className: String,
                         @SerializedName("classScheduleActivityId")
                         var classScheduleActivityId: Int,
                         @SerializedName("classScheduleId")
                         var classScheduleId: Int,
                         @SerializedName("creationDate")
                         var creationDate: String,
                         @SerializedName("description")
                         var description: String,
                         @SerializedName("endTime")
                         var endTime: String?,
                         @SerializedName("isPublic")
                         var isPublic: Boolean,
                         @SerializedName("modifydate")
                         var modifydate: String,
                         @SerializedName("startTime")
                         var startTime: String?,
                         @SerializedName("color")
                         var color: String?,
                         @SerializedName("weekday")
                         var weekday: Int,
                         @SerializedName("activityDetail")
                         var activityDetail: String,
                         @SerializedName("scheduleStartDate")
                         var scheduleStartDate: String,
                         @SerializedName("scheduleEndDate")
                         var scheduleEndDate: String,
                         @SerializedName("scheduleDate")
                         var scheduleDate: String,
                         @SerializedName("classScheduleDeleted")
                         var classScheduleDeleted:Boolean,
                         ) {
    // Builds the entity from this model's fields alone, with no other state or calls to order.
    fun toScheduleEntity() : ScheduleEntity {
        // Arguments are positional, so their order must follow the ScheduleEntity constructor.
        // Nullable start and end times go to DateUtilities as they are. creationDate and
        // modifydate use toApiDate, while the three schedule dates use toApiDateAlt, so each field
        // must keep its own converter.
        return ScheduleEntity(
            classScheduleActivityId,
            classScheduleId,
            classId,
            className,
            DateUtilities.getCurrentDateFromTimeString(startTime),
            DateUtilities.getCurrentDateFromTimeString(endTime),
            weekday,
            creationDate.toApiDate(),
            modifydate.toApiDate(),
            description,
            color,
            autoComplete,
            isPublic,
            activityDetail,
            scheduleStartDate.toApiDateAlt(),
            scheduleEndDate.toApiDateAlt(),
            scheduleDate.toApiDateAlt(),
            classScheduleDeleted
        )
    }
}
