/*
 * Carries one parent message record as a mutable data class and converts it into a
 * ParentMessageViewModel by passing each of its ten properties across under the same name.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Messages.RxSection.ParentMessageViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every property has a default, so the class can be built with no arguments, and the messageDate
 * default calls DateUtilities.today() again for each instance that omits it.
 */
data class ParentMessageDto(

    var parentMessageId : Int = 0,

    var conversationId : Int = 0,

    var contactId : Int = 0,

    var user : UserDto = UserDto(),

    var parentMessageItemId : Int = 0,

    var comments : String? = "",

    var text : String = "",

    var isRead : Boolean = false,

    var messageDate : Date? = DateUtilities.today(),

    var parentMessageItemDeleted : Boolean = false

) {


    fun toParentViewModel(): ParentMessageViewModel {
        return ParentMessageViewModel(
            parentMessageId = parentMessageId,
            conversationId = conversationId,
            contactId = contactId,
            user = user,
            parentMessageItemId = parentMessageItemId,
            comments = comments,
            text = text,
            isRead = isRead,
            messageDate = messageDate,
            parentMessageItemDeleted = parentMessageItemDeleted)
    }
}
