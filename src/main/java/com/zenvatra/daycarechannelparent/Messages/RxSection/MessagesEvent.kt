/*
 * Defines the closed set of events the messages screen can emit: user actions such as tab changes,
 * clicks, search and comment entry, plus results returned from message, exit and read requests.
 * Data classes carry their payload, while objects stand for actions with no payload.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.MessageResponseModel
import com.zenvatra.daycarechannelparent.Utils.Result
import com.google.android.material.tabs.TabLayout

/**
 * Being sealed lets a `when` over these events be checked for exhaustiveness.
 */
sealed class MessagesEvent {
    data class TabChanged(val tab: TabLayout.Tab): MessagesEvent()

    data class ClickedMessage(val position: Int): MessagesEvent()

    object ClickedAddMessage: MessagesEvent()

    data class SearchedMessages(val searchText: String): MessagesEvent()

    object ClearSearchClicked: MessagesEvent()

    data class ClickedChild(val position: Int): MessagesEvent()

    data class ClickedMessageTemplate(val position: Int): MessagesEvent()

    data class EnteredComment(val comment: String): MessagesEvent()

    object ContactNurseryClicked: MessagesEvent()

    object ClickedCancelDialog: MessagesEvent()

    data class SetContactButtonVisibility(val boolean: Boolean): MessagesEvent()

    object SendMessage: MessagesEvent()

    data class Navigated(val fragmentTag: String): MessagesEvent()

    /**
     * Unlike the other result events, the failure side here is a Throwable rather than an
     * ErrorModel.
     */
    data class MessageDetailsResultReceived(val result: Result<Int, Throwable>) : MessagesEvent()

    data class PopulatedData(val messageData: MessageState.MessageData) : MessagesEvent(){
        /**
         * Logs only the message count instead of the whole data, so three messages print
         * "PopulatedData media size: 3".
         */
        override fun toString(): String {
            return "PopulatedData media size: ${messageData.messages.size}"
        }
    }

    object ClickedBack: MessagesEvent()

    /**
     * Success carries the MessageResponseModel and failure carries an ErrorModel.
     */
    data class AddMessageResultReceived(val messageResultResult: Result<MessageResponseModel, ErrorModel>): MessagesEvent()

    data class ExitResultReceived(val exitResultReceived: Result<Unit, ErrorModel>): MessagesEvent()

    data class ReadResultReceived(val readResult: Result<Unit, ErrorModel>): MessagesEvent()
}
