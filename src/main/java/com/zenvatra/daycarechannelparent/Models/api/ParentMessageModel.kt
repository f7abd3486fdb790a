/*
 * Holds one parent message as Gson reads it from the API, with each JSON key bound to its property
 * through SerializedName. toParentMessageEntity turns the model into a ParentMessageEntity for
 * local storage, copying nine of the fields and parsing messageDate with toApiDate on the way. The
 * remaining fields, such as the validity window, read date and allow flags, stay only on this
 * model and are not stored.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class ParentMessageModel(
    @SerializedName("allowComments")
    var allowComments: String,
    @SerializedName("allowReplyByTeacher")
    var allowReplyByTeacher: Boolean,
    @SerializedName("comments")
    var comments: String,
    @SerializedName("contactId")
    var contactId: Int,
    @SerializedName("conversationId")
    var conversationId: Int,
    @SerializedName("creationDate")
    var creationDate: String,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("forwardDateToTeacher")
    var forwardDateToTeacher: String,
    @SerializedName("isRead")
    var isRead: Boolean,
    @SerializedName("messageDate")
    var messageDate: String,
    @SerializedName("modifyDate")
    var modifyDate: String,
    @SerializedName("parentMessageId")
    var parentMessageId: Int,
    @SerializedName("parentMessageItemAllowReplyByTeacher")
    var parentMessageItemAllowReplyByTeacher: Boolean,
    @SerializedName("parentMessageItemCreationDate")
    var parentMessageItemCreationDate: String,
    @SerializedName("parentMessageItemDeleted")
    var parentMessageItemDeleted: Boolean,
    @SerializedName("parentMessageItemId")
    var parentMessageItemId: Int,
    @SerializedName("parentMessageItemModifyDate")
    var parentMessageItemModifyDate: String,
    @SerializedName("readDate")
    var readDate: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("validAfter")
    var validAfter: String,
    @SerializedName("validBefore")
    var validBefore: String
) {
    // The arguments are positional, so their order must match the ParentMessageEntity constructor;
    // the stored deleted flag is parentMessageItemDeleted, not the top-level deleted field.
    fun toParentMessageEntity(): ParentMessageEntity {
        return ParentMessageEntity(
            parentMessageId,
            conversationId,
            contactId,
            parentMessageItemId,
            comments,
            text,
            isRead,
            messageDate.toApiDate(),
            parentMessageItemDeleted
        )
    }
}
