package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.zenvatra.daycarechannelparent.Models.MessageChildDto

import java.util.Date

/**
 * A row is unique by message, child and class together. textMessageId is outside the key, so many
 * rows may share it.
 */
@Entity(
    tableName = "MessageChild",
    primaryKeys = ["childDeviceTextMessageId", "childId", "classId"]
    // Composite primary key combining childDeviceTextMessageId, childId, and classId
)
/**
 * toMessageChildDto drops classId, so rows differing only by class yield equal DTOs. It passes the
 * date before isRead.
 */
data class MessageChildEntity(
    // Identifier for the child device message
    @ColumnInfo(name = "childDeviceTextMessageId")
    var childDeviceTextMessageId: Int,

    // Identifier for the text message associated with this entry
    @ColumnInfo(name = "textMessageId")
    var textMessageId: Int,

    // Identifier for the child associated with this message
    @ColumnInfo(name = "childId")
    var childId: Int,

    // Identifier for the class to which the child’s message is related
    @ColumnInfo(name = "classId")
    var classId: Int,

    // Boolean flag indicating whether the message has been read
    @ColumnInfo(name = "isRead")
    var isRead: Boolean,

    // Date and time of the last modification for this message
    @ColumnInfo(name = "childMessageModifyDate")
    var childMessageModifyDate: Date?
) {
    // Converts this entity into a MessageChildDto object
    fun toMessageChildDto() = MessageChildDto(
        childDeviceTextMessageId,
        textMessageId,
        childId,
        childMessageModifyDate,
        isRead
    )
}
