/*
 * Holds one child-tracking record parsed from JSON by Gson, each property bound to the key in its
 * SerializedName, and turns it into a ChildTrackingEntity for the Room database. The conversion
 * passes the plain fields through unchanged and runs each date-like string through toApiDate.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity
import com.google.gson.annotations.SerializedName

import unnamed.toApiDate

/**
 * Gson matches keys exactly as written, so the mixed casing of imageLinkIN, imageLinkOut and
 * relationShip must stay as the JSON spells it.
 */
data class ChildTrackingModel(@SerializedName("childTrackingId")
                              var childTrackingId: Int,
                              @SerializedName("childId")
                              var childId: Int,
                              @SerializedName("childName")
                              var childName: String,
                              @SerializedName("contactId")
                              var contactId: Int,
                              @SerializedName("contactName")
                              var contactName: String,
                              @SerializedName("imageLinkIN")
                              var imageLinkIN: String?,
                              @SerializedName("imageLinkOut")
                              var imageLinkOut: String?,
                              @SerializedName("actionTypeId")
                              var actionTypeId: Int,
                              @SerializedName("actionType")
                              var actionType: String,
                              @SerializedName("deleted")
                              var deleted: Boolean,
                              @SerializedName("creationDate")
                              var creationDate: String?,
                              @SerializedName("modifyDate")
                              var modifyDate: String?,
                              @SerializedName("date")
                              var date: String,
                              @SerializedName("checkIn")
                              var checkIn: String?,
                              @SerializedName("checkOut")
                              var checkOut: String?,
                              @SerializedName("relationshipId")
                              var relationshipId: Int,
                              @SerializedName("relationShip")
                              var relationShip: String) {
    // Arguments go by position, so their order must follow ChildTrackingEntity's constructor;
    // swapping two fields of the same type there would still compile but silently misplace values.
    fun toChildTrackingEntity(): ChildTrackingEntity {
        // creationDate, modifyDate, checkIn and checkOut use a safe call, so a null stays null and
        // never reaches toApiDate, while date is always converted.
        return ChildTrackingEntity(childTrackingId, childId, childName, contactId, contactName, imageLinkIN, imageLinkOut, actionTypeId, actionType, deleted, creationDate?.toApiDate(), modifyDate?.toApiDate(), date.toApiDate(),
            checkIn?.toApiDate(), checkOut?.toApiDate(), relationshipId, relationShip )
    }
}
