/*
 * Carries a text message's content, dates, counts, target children and per-child device records,
 * and turns itself into a MessageViewModel for the UI layer.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * The messageDate default calls DateUtilities.today() anew on each construction, so instances
 * built without a date don't share one value.
 */
data class MessageDto(
    var textMessageId: Int = 0,
    var parentMessageId: Int = 0,
    var title: String = "",
    var text: String = "",

    var messageDate: Date = DateUtilities.today(),
    var modifyDate: Date? = null,
    var totalCount: Int = 0,
    var readCount: Int = 0,

    var childIds: List<Int> = listOf(),
    var child: ChildDto = ChildDto(),
    var isPublic: Boolean = false,

    var isReceived : Boolean = false,
    var deleted: Boolean = false,
    var childDevices: List<MessageChildDto> = listOf()
){
    /**
     * Passes all fourteen fields by position in declaration order, so adding or reordering a
     * property here also requires matching the MessageViewModel constructor.
     */
    fun toMessageViewModel() = MessageViewModel(
        textMessageId,
        parentMessageId,
        title,
        text,
        messageDate,
        modifyDate,
        totalCount,
        readCount,
        childIds,
        child,
        isPublic,
        isReceived,
        deleted,
        childDevices)
}
