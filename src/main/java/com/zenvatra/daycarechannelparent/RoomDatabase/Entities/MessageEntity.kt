/*
 * Holds one message as a row of the Room table Message, keyed by textMessageId, and turns it into
 * a MessageDto. Both conversions copy every column positionally and add a default-constructed
 * ChildDto; only the final list argument differs.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MessageChildDto
import com.zenvatra.daycarechannelparent.Models.MessageDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import java.util.Date

/**
 * Room needs registered type converters to persist the Date and List<Int> columns; the Kotlin
 * defaults for the two dates call DateUtilities.today() anew for each entity built without them.
 */
@Entity(tableName = "Message")
data class MessageEntity(

    @PrimaryKey
    @ColumnInfo(name = "textMessageId") var textMessageId: Int = 0,
    @ColumnInfo(name = "parentMessageId", defaultValue = "0") var parentMessageId: Int = 0,
    @ColumnInfo(name = "title") var title : String = "",
    @ColumnInfo(name = "text") var text : String = "",
    @ColumnInfo(name = "messageDate") var messageDate: Date = DateUtilities.today(),
    @ColumnInfo(name = "modifyDate") var modifyDate: Date? = DateUtilities.today(),
    @ColumnInfo(name = "totalCount") var totalCount: Int = 0,
    @ColumnInfo(name = "readCount") var readCount: Int = 0,
    @ColumnInfo(name = "childIds") var childIds: List<Int> =listOf(),
    @ColumnInfo(name = "isPublic") var isPublic: Boolean = false,
    @ColumnInfo(name = "isReceived") var isReceived: Boolean = false,
    @ColumnInfo(name = "deleted") var deleted: Boolean = false,

    )
{
    /**
     * Carries childDevices into the MessageDto as its final argument; toMessageDto passes an empty
     * list there instead.
     */
    fun toMessageChildDto(childDevices: List<MessageChildDto>): MessageDto {
        return   MessageDto(textMessageId, parentMessageId,title, text, messageDate, modifyDate, totalCount,readCount,
            childIds, ChildDto(), isPublic, isReceived,deleted,childDevices)
    }

    fun toMessageDto(): MessageDto {
        return   MessageDto(textMessageId, parentMessageId,title,text, messageDate, modifyDate, totalCount,readCount,
            childIds, ChildDto(), isPublic, isReceived,deleted, listOf())
    }
}
