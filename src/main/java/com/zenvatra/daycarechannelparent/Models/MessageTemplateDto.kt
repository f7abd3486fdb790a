/*
 * Holds a message template's text, comment flag, deleted flag and optional validity bounds, and
 * converts it to MessageTemplateViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageTemplateViewModel

data class MessageTemplateDto(
    var id : Int = 0,
    var text : String = "",
    var allowComments : Boolean = false,
    var deleted : Boolean = false,
    var validAfter : String? = "",
    var validBefore : String? = ""
){
    /**
     * The validity bounds may be null or the empty-string default, and both pass through as they
     * are.
     */
    fun toMessageTemplateViewModel() = MessageTemplateViewModel(
        id,
        text,
        allowComments,
        deleted,
        validAfter,
        validBefore
    )
}
