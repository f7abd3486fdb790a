/*
 * Holds a message template parsed by Gson from the API and copies it into a MessageTemplateEntity
 * for Room. The validity bounds stay nullable strings and are not converted to dates.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity
import com.google.gson.annotations.SerializedName

data class MessageTemplateModel(
    @SerializedName("allowComments")
    var allowComments: Boolean,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("parentMessageItemId")
    var parentMessageItemId: Int,
    @SerializedName("text")
    var text: String,
    @SerializedName("validAfter")
    var validAfter: String?,
    @SerializedName("validBefore")
    var validBefore: String?
) {
    fun toMessageTemplateEntity(): MessageTemplateEntity {
        // The arguments are positional, so their order must match MessageTemplateEntity's
        // constructor. Note that validBefore comes before validAfter, the reverse of the field
        // order here.
        return MessageTemplateEntity(
            parentMessageItemId,
            text,
            allowComments,
            deleted,
            validBefore,
            validAfter
        )
    }
}
