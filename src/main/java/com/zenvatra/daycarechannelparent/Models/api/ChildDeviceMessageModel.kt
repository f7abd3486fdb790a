/*
 * Holds one child's read state for a device text message as read from JSON and maps it into a
 * MessageChildEntity. The JSON fields carry no textMessageId, so the caller must supply it when
 * converting.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.google.gson.annotations.SerializedName

import unnamed.toApiDate

data class ChildDeviceMessageModel (
        @SerializedName("childDeviceTextMessageId")
        var childDeviceTextMessageId: Int,

        @SerializedName("childId")
        var childId:Int,

        @SerializedName("classId")
        var classId: Int,

        @SerializedName("childMessageModifyDate")
        var childMessageModifyDate: String,

        @SerializedName("isRead")
        var isRead: Boolean
    ){

    /**
     * The textMessageId argument links the row to its parent message, and childMessageModifyDate
     * is non-null, so it is always passed through toApiDate.
     */
    fun toMessageChildrenEntity(textMessageId: Int): MessageChildEntity {
        return MessageChildEntity(childDeviceTextMessageId = childDeviceTextMessageId,
                 textMessageId = textMessageId,
                 childId = childId,
                 classId = classId,
                 isRead = isRead,
                 childMessageModifyDate = childMessageModifyDate.toApiDate())
    }
    }
