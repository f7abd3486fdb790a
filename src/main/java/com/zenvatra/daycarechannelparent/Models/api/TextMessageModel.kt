/*
 * Maps a text message read from JSON into database entities, with Gson filling each field by its
 * serialized name. The message becomes one MessageEntity, and each entry in children becomes its
 * own MessageChildEntity. Both conversions read the same fields and can be called in either order.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class TextMessageModel(

        @field:SerializedName("children")
        var children : MutableList<ChildDeviceMessageModel>,
        @field:SerializedName("deleted")
        var deleted : Boolean,
        @field:SerializedName("isPublic")
        var isPublic : Boolean,
        @field:SerializedName("messageDate")
        var messageDate : String,
        @field:SerializedName("modifyDate")
        var modifyDate : String,
        @field:SerializedName("readCount")
        var readCount : Int,
        @field:SerializedName("text")
        var text : String,
        @field:SerializedName("textMessageId")
        var textMessageId : Int,
        @field:SerializedName("parentMessageId")
        var parentMessageId : Int,
        @field:SerializedName("title")
        var title : String,
        @field:SerializedName("totalCount")
        var totalCount : Int,
        @field:SerializedName("childIds")
        var childIds : MutableList<Int>

) {
        /**
         * Builds one entity per child, in list order, each keyed by this message's textMessageId;
         * an empty children list yields an empty result.
         */
        fun toMessageChildrenEntity(): List<MessageChildEntity> {

                return children.map { it.toMessageChildrenEntity(textMessageId) }
        }

        fun toMessageEntity(): MessageEntity {

                // Arguments are positional, so their order must match MessageEntity's constructor;
                // both dates go through toApiDate, and the fixed true is set on every message
                // built here.
                return MessageEntity(
                        textMessageId,
                        parentMessageId,
                        title,
                        text,
                        messageDate.toApiDate(),
                        modifyDate.toApiDate(),
                        totalCount,
                        readCount,
                        childIds,
                        isPublic,
                        true,
                        deleted
                )
        }
}
