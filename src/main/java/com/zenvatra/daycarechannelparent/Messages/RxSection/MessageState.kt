/*
 * Holds the whole state of a messaging screen in one data class: load results as LoadState values,
 * optional payloads wrapped in rxfeedback's Optional, typed text and selections, lists of
 * messages, templates and children, and navigation. Every field is a var, so the state can be
 * changed in place or copied with copy(). Most LoadState fields start Idle, but dataResult starts
 * as Loading, so a fresh state reports its data as loading before any result arrives.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MessageDto
import com.zenvatra.daycarechannelparent.Models.MessageTemplateDto
import com.zenvatra.daycarechannelparent.Models.ParentMessageDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.MessageBody
import com.zenvatra.daycarechannelparent.Models.api.MessageResponseModel
import com.zenvatra.daycarechannelparent.Models.api.ReadBody
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

/**
 * Every property has a default, so MessageState() builds a complete starting state; note that
 * messageId starts at -1 while ReadMessage's id starts at 0.
 */
data class MessageState(
    var messageId: Int = -1,
    var messageDetailsResult: LoadState<Int> = LoadState.Idle(),
    var messageBody: Optional<MessageBody> = Optional.None(),
    var addMessageResult: LoadState<MessageResponseModel> = LoadState.Idle(),
    var readMessage: Optional<ReadMessage> = Optional.None(),
    var readBody: ReadBody = ReadBody(),
    var readMessageResult: LoadState<Unit> = LoadState.Idle(),
    var messageData: MessageData = MessageData(),
    var dataResult: LoadState<MessageData> = LoadState.Loading(),
    var exitResult: LoadState<Unit> = LoadState.Idle(),
    var allowComments: Boolean = true,
    var hideDrawerIcon: Boolean = true,
    var isReceived: Boolean = true,
    var canSendComment: Boolean = false,
    var messageTemplateValidTime: Boolean = false,
    var isReceivedTab: Boolean = true,
    var searchMessagesText: String? = "",
    var newMessageText: String = "",
    var selectedMessageIndex: Int = 0,
    var selectedTemplate: MessageTemplateDto = MessageTemplateDto(),
    var openErrorDialog: Boolean = false,
    var errorModel: ErrorModel = ErrorModel.defaultErrorModel,
    var messages: List<MessageItem> = emptyList(),
    var teacherMessages: List<MessageDto> = emptyList(),
    var parentMessages: List<ParentMessageDto> = emptyList(),
    var messageTemplates: List<MessageTemplateDto> = emptyList(),
    var children: List<ChildDto> = emptyList(),
    var selectedChild: ChildDto = ChildDto(),
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_messages"
) {
    // Groups the three lists that dataResult carries as its payload once loading succeeds.
    data class MessageData(
        var messages: List<MessageItem> = emptyList(),
        var messageTemplates: List<MessageTemplateDto> = emptyList(),
        var children: List<ChildDto> = emptyList()
    ) {

    }

    // Lets received and sent messages share one list; because the class is sealed, a when over its
    // two subclasses is exhaustive.
    sealed class MessageItem {
        data class ReceivedMessage(val message: MessageDto) : MessageItem()
        data class SentMessage(val message: ParentMessageDto) : MessageItem()
    }


    data class ReadMessage(
        var messageId: Int = 0,
        var readBody: ReadBody = ReadBody()
    ) {

    }

    // Outside MessageItem, the bare name SentMessage refers to this class, so the list item type
    // must be written MessageItem.SentMessage.
    data class SentMessage(
        var messageTemplate: MessageTemplateDto = MessageTemplateDto(),
        var messageBody: Optional<MessageBody> = Optional.None()
    )

    // The route field holds None when no navigation is set.
    enum class Route {
        Messages,
        MessageDetails,
        NewMessage,
        NewMessageDetails,
        Back,
        Exit
    }
}
