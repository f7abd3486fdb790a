/*
 * Holds one message template as a row of the Room table MessageTemplate, keyed by
 * parentMessageItemId, and converts it into a MessageTemplateDto.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Models.MessageTemplateDto

@Entity(tableName = "MessageTemplate")
data class MessageTemplateEntity (

    @PrimaryKey
    @ColumnInfo(name = "parentMessageItemId") var parentMessageItemId: Int,
    @ColumnInfo(name = "text") var text : String,


    @ColumnInfo(name = "allowComments") var allowComments : Boolean ,
    @ColumnInfo(name = "deleted") var deleted : Boolean ,
    @ColumnInfo(name = "validBefore") var validBefore : String?,
    @ColumnInfo(name = "validAfter") var validAfter : String?
)
{

    /**
     * Arguments are positional, so validAfter goes before validBefore here, the reverse of their
     * order in this entity.
     */
    fun toMessageTemplateDto(): MessageTemplateDto {
        return   MessageTemplateDto( parentMessageItemId,text, allowComments,deleted,validAfter,validBefore)
    }
}
