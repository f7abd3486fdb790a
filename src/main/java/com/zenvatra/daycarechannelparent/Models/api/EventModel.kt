/*
 * Holds one child's activity record as Gson decodes it from the JSON keys named in each
 * SerializedName, and turns it into an ActivityChildEntity for the Room database.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class EventModel(
    @SerializedName("activityId")
    var activityId: Int,
    @SerializedName("childActivityDeleted")
    var childActivityDeleted: Boolean,
    @SerializedName("childId")
    var childId: Int,
    @SerializedName("hasPaid")
    var hasPaid: Boolean,
    @SerializedName("isPublic")
    var isPublic: Boolean,
    @SerializedName("modifyDate")
    var modifyDate: String,
    @SerializedName("rating")
    var rating: Float,
    @SerializedName("status")
    var status: String
) {
    /**
     * Copies the fields across by name; modifyDate is the only value passed through toApiDate
     * before it is stored, and the other seven go across unchanged.
     */
    fun toActivityChildEntity(): ActivityChildEntity =
        ActivityChildEntity(
            activityId = activityId,
            childId = childId,
            hasPaid = hasPaid,
            status = status,
            rating = rating,
            childActivityDeleted = childActivityDeleted,
            modifyDate = modifyDate.toApiDate(),
            isPublic = isPublic
        )
}
