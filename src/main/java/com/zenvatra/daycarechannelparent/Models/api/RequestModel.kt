/*
 * Holds one request record as Gson reads it from the API, with each property bound to its JSON key
 * by @SerializedName, and converts it into a RequestEntity for the Room database. The conversion
 * copies fields across in constructor order and passes the date strings through toApiDate.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class RequestModel(
    @SerializedName("childId"              ) var childId              : Int,
    @SerializedName("childLink"            ) var childLink            : String?,
    @SerializedName("childName"            ) var childName            : String,
    @SerializedName("comments"             ) var comments             : String?,
    @SerializedName("completionDate"       ) var completionDate       : String?,
    @SerializedName("deleted"              ) var deleted              : Boolean,
    @SerializedName("dueDate"              ) var dueDate              : String,
    @SerializedName("gender"               ) var gender               : String,
    @SerializedName("isCompleted"          ) var isCompleted          : Boolean,
    @SerializedName("isPublic"             ) var isPublic             : Boolean,
    @SerializedName("lastReminder"         ) var lastReminder         : String?,
    @SerializedName("modifyDate"           ) var modifyDate           : String?,
    @SerializedName("requestId"            ) var requestId            : Int,
    @SerializedName("requestItem"          ) var requestItem          : String,
    @SerializedName("requestItemDeleted"   ) var requestItemDeleted   : Boolean,
    @SerializedName("requestItemLink"      ) var requestItemLink      : String,

    ) {


    /**
     * Arguments are positional, so their order must match RequestEntity's constructor; swapping
     * two same-typed ones, such as the Boolean flags, still compiles but stores wrong values.
     * dueDate is non-null and always converted, while the nullable dates use ?. so a null stays
     * null and never reaches toApiDate.
     */
    fun toRequestEntity(): RequestEntity = RequestEntity(
        requestId,
        requestItem,
        childId,
        gender,
        childName,
        childLink,
        dueDate.toApiDate(),
        comments,
        lastReminder?.toApiDate(),
        completionDate?.toApiDate(),
        isCompleted,
        requestItemLink,
        deleted,
        requestItemDeleted,
        modifyDate?.toApiDate(),
        isPublic
    )
}
