/*
 * Turns each messages-screen event into the next screen state: it copies the incoming state,
 * changes the fields that event affects and returns the copy. Work such as marking a message read,
 * sending a message or moving between screens is not done here. Instead the reducer fills request
 * fields (readMessage, messageBody, route) and sets the matching result to Loading, and later
 * events (ReadResultReceived, AddMessageResultReceived, Navigated, ExitResultReceived) record the
 * outcome. Several branches rebuild the same search-filtered, newest-first list of teacher
 * messages, so an index only points at the right message while the search text and message lists
 * stay the same.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

import android.util.Log
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.MessageBody
import com.zenvatra.daycarechannelparent.Models.api.ReadBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.getString
import org.notests.rxfeedback.Optional

object MessageEventReducer {

    /**
     * Each event is logged, then handled by exactly one branch of the when. The returned copy
     * replaces the caller's state.
     */
    fun reduce(state: MessageState, event: MessagesEvent): MessageState {
        Log.wtf("Event", "New Event: $event")
        val newNotificationsState = state.copy()
        when (event) {
            is MessagesEvent.PopulatedData -> {
                newNotificationsState.messageData = event.messageData
                newNotificationsState.children = newNotificationsState.messageData.children

                // With exactly one child, that child is selected automatically. With several,
                // every child is deselected and selectedChild is left unchanged, so the parent has
                // to pick one. An empty list leaves the selection alone.
                if (newNotificationsState.children.isNotEmpty()) {
                    if (newNotificationsState.children.size == 1) {
                        newNotificationsState.children[0].selected = true
                        newNotificationsState.selectedChild = newNotificationsState.children[0]
                    } else {
                        for (child in newNotificationsState.children) {
                            child.selected = false
                        }
                    }
                }

                newNotificationsState.messages = newNotificationsState.messageData.messages

                // Sent items become parentMessages and received items become teacherMessages. The
                // later lookups by index and id only use teacherMessages.
                newNotificationsState.parentMessages =
                    newNotificationsState.messages.filterIsInstance<MessageState.MessageItem.SentMessage>()
                        .map { it.message }

                newNotificationsState.teacherMessages =
                    newNotificationsState.messages.filterIsInstance<MessageState.MessageItem.ReceivedMessage>()
                        .map { it.message }


                newNotificationsState.messageTemplates =
                    newNotificationsState.messageData.messageTemplates
                newNotificationsState.dataResult = LoadState.Loaded(newNotificationsState.messageData)
                // Setting this to Loading starts the message-details lookup.
                // MessageDetailsResultReceived later settles it.
                newNotificationsState.messageDetailsResult = LoadState.Loading()
            }

            is MessagesEvent.SearchedMessages -> {
                newNotificationsState.newMessageText = ""
                newNotificationsState.searchMessagesText = event.searchText
            }

            is MessagesEvent.ClearSearchClicked -> {
                newNotificationsState.searchMessagesText = ""
            }

            is MessagesEvent.MessageDetailsResultReceived -> {
                // A messageId of -1 means no message id has been taken yet, so only the first
                // successful result is used. After that, later results just mark the lookup Loaded
                // with the id already stored.
                if (newNotificationsState.messageId == -1) {
                    when (event.result) {
                        is Result.Success -> {
                            newNotificationsState.messageId = event.result.data

                            // The message is looked up in the same list the received tab shows:
                            // top-level teacher messages (parentMessageId 0) whose title contains
                            // the search text, ignoring case, newest first.
                            val messageItem = newNotificationsState.teacherMessages
                                .filter {
                                    it.title.contains(
                                        newNotificationsState.searchMessagesText ?: "",
                                        ignoreCase = true
                                    )
                                            && it.parentMessageId == 0
                                }.sortedByDescending { it.messageDate }.firstOrNull { it.textMessageId ==  newNotificationsState.messageId }

                            // If the message is found, its position in that list becomes the
                            // selected index. For example, if the list holds ids 7, 5, 3 and
                            // messageId is 5, the index is 1. The screen then routes to the
                            // details and queues a read request. If it is not found, the lookup is
                            // still marked Loaded but no navigation happens.
                            if (messageItem != null) {

                                newNotificationsState.selectedMessageIndex = newNotificationsState.teacherMessages
                                    .filter {
                                        it.title.contains(
                                            newNotificationsState.searchMessagesText ?: "",
                                            ignoreCase = true
                                        )
                                                && it.parentMessageId == 0
                                    }
                                    .sortedByDescending { it.messageDate }.sortedByDescending { it.messageDate }.indexOf(messageItem)

                                newNotificationsState.route = Optional.Some(MessageState.Route.MessageDetails)

                                newNotificationsState.readBody =
                                    ReadBody(messageItem.childDevices.map { it.childDeviceTextMessageId })

                                newNotificationsState.readMessage = Optional.Some(
                                    MessageState.ReadMessage(
                                        messageItem.textMessageId,
                                        newNotificationsState.readBody
                                    )
                                )
                                newNotificationsState.readMessageResult = LoadState.Loading()
                            }

                            newNotificationsState.messageDetailsResult = LoadState.Loaded(newNotificationsState.messageId)
                        }
                        is Result.Failure -> {
                            // messageId stays -1 on failure, so a later successful result can
                            // still be applied.
                            newNotificationsState.messageDetailsResult = LoadState.Error(Error())
                        }

                    }

                } else {
                    newNotificationsState.messageDetailsResult =
                        LoadState.Loaded(newNotificationsState.messageId)
                }
            }

            is MessagesEvent.ClickedMessage -> {
                // position indexes the list the user sees, so it must be within the filtered,
                // sorted teacher list when the received tab is showing.
                newNotificationsState.selectedMessageIndex = event.position

                // Only received messages are marked read. On the sent tab, only the index and the
                // route change.
                if (newNotificationsState.isReceivedTab) {

                    val item = newNotificationsState.teacherMessages
                        .filter {
                            it.title.contains(
                                newNotificationsState.searchMessagesText ?: "",
                                ignoreCase = true
                            )
                                    && it.parentMessageId == 0
                        }
                        .sortedByDescending { it.messageDate }[newNotificationsState.selectedMessageIndex]

                    // The read request lists every childDeviceTextMessageId of the message, with
                    // its textMessageId, for the read call to send.
                    newNotificationsState.readBody =
                        ReadBody(item.childDevices.map { it.childDeviceTextMessageId })

                    newNotificationsState.readMessage = Optional.Some(
                        MessageState.ReadMessage(
                            item.textMessageId,
                            newNotificationsState.readBody
                        )
                    )
                    newNotificationsState.readMessageResult = LoadState.Loading()
                    // While exitResult is Loading, ClickedBack is ignored until ExitResultReceived
                    // arrives.
                    newNotificationsState.exitResult = LoadState.Loading()
                }

                newNotificationsState.route = Optional.Some(MessageState.Route.MessageDetails)
            }

            is MessagesEvent.ReadResultReceived -> {
                // A failure's error is expected to be an ErrorModel. Its message becomes the Error
                // text.
                newNotificationsState.readMessageResult = when (event.readResult) {
                    is Result.Success -> LoadState.Loaded(event.readResult.data)
                    is Result.Failure -> LoadState.Error(Error((event.readResult.error as ErrorModel).message))
                }
            }

            is MessagesEvent.ClickedAddMessage -> {
                newNotificationsState.newMessageText = ""
                newNotificationsState.route = Optional.Some(MessageState.Route.NewMessage)
            }

            is MessagesEvent.ClickedChild -> {
                // position must be a valid index into children. Every other child, matched by id,
                // is deselected before the clicked one is selected.
                val child = newNotificationsState.children[event.position]
                for (chld in newNotificationsState.children) {
                    if (chld.id != child.id) {
                        chld.selected = false
                    }
                }
                child.selected = true
                newNotificationsState.selectedChild = child
            }

            is MessagesEvent.ClickedMessageTemplate -> {
                newNotificationsState.selectedTemplate =
                    newNotificationsState.messageTemplates[event.position]

                // allowComments decides whether typed text is needed before sending (see
                // SetContactButtonVisibility).
                newNotificationsState.allowComments =
                    newNotificationsState.selectedTemplate.allowComments

                // An id of -1 means no child has been selected yet
                if (newNotificationsState.selectedChild.id == -1) {
                    // The route stays unchanged, so the user stays on the template list and sees
                    // the error dialog.
                    newNotificationsState.openErrorDialog = true
                    newNotificationsState.errorModel =
                        ErrorModel.getErrorModel(getString(R.string.select_child))
                } else {
                    newNotificationsState.route =
                        Optional.Some(MessageState.Route.NewMessageDetails)
                }
            }

            is MessagesEvent.EnteredComment -> {
                newNotificationsState.newMessageText = event.comment

                // Sending is allowed only when some text has been typed and
                // messageTemplateValidTime is true.
                newNotificationsState.canSendComment =
                    newNotificationsState.newMessageText.isNotEmpty()
                            && (newNotificationsState.messageTemplateValidTime)
            }

            is MessagesEvent.SendMessage -> {
                // The message goes to a single child: the one currently selected, with the chosen
                // template's id and the typed text.
                newNotificationsState.messageBody = Optional.Some(
                    MessageBody(
                        newNotificationsState.selectedTemplate.id,
                        newNotificationsState.newMessageText,
                        listOf(newNotificationsState.selectedChild.id)
                    )
                )
                newNotificationsState.addMessageResult = LoadState.Loading()
                // Sending is turned off while the request is in flight, so the same message cannot
                // be queued twice. AddMessageResultReceived works it out again.
                newNotificationsState.canSendComment = false

            }

            is MessagesEvent.ContactNurseryClicked -> {
                newNotificationsState.route = Optional.Some(MessageState.Route.Exit)
            }

            is MessagesEvent.SetContactButtonVisibility -> {
                newNotificationsState.messageTemplateValidTime = event.boolean
                // If the template allows comments, both text and valid time are needed. Otherwise
                // valid time alone enables sending. For example, with allowComments false and an
                // empty text, a true event still allows sending.
                newNotificationsState.canSendComment = if (newNotificationsState.allowComments) {
                    newNotificationsState.newMessageText.isNotEmpty()
                            && (newNotificationsState.messageTemplateValidTime)
                } else {
                    newNotificationsState.messageTemplateValidTime
                }
            }

            is MessagesEvent.AddMessageResultReceived -> {
                // Sending is re-enabled using the same text-and-time rule as EnteredComment.
                newNotificationsState.canSendComment =
                    newNotificationsState.newMessageText.isNotEmpty()
                            && (newNotificationsState.messageTemplateValidTime)

                newNotificationsState.addMessageResult = when (event.messageResultResult) {
                    is Result.Success -> {
                        // On success, the screen returns to the message list.
                        newNotificationsState.route = Optional.Some(MessageState.Route.Messages)
                        LoadState.Loaded(event.messageResultResult.data)
                    }
                    is Result.Failure -> {
                        // On failure, the error dialog opens with the server's ErrorModel.
                        // ClickedCancelDialog later closes it and resets addMessageResult to Idle.
                        newNotificationsState.openErrorDialog = true
                        newNotificationsState.errorModel =
                            event.messageResultResult.error as ErrorModel

                        LoadState.Error(Error(event.messageResultResult.error.message))
                    }
                }
            }

            is MessagesEvent.TabChanged -> {
                // Tab position 0 is the received-messages tab. Any other position counts as the
                // sent tab.
                newNotificationsState.isReceivedTab = event.tab.position == 0
            }

            MessagesEvent.ClickedBack -> {

                    // Back navigation is held back while the exit call started by opening a
                    // received message is still pending.
                    if (newNotificationsState.exitResult !is LoadState.Loading) {

                        newNotificationsState.route = Optional.Some(MessageState.Route.Back)
                    }

            }

            is MessagesEvent.Navigated -> {
                // Clearing the route once the screen has changed stops the same navigation from
                // being carried out again on the next state.
                newNotificationsState.currentFragmentTag = event.fragmentTag
                newNotificationsState.route = Optional.None()
            }

            is MessagesEvent.ExitResultReceived -> {
                // The exit call has finished, so ClickedBack can navigate again.
                newNotificationsState.exitResult = LoadState.Loaded(Unit)
            }

            MessagesEvent.ClickedCancelDialog -> {
                newNotificationsState.openErrorDialog = false
                // Closing the dialog also resets the send result, so an old Error is not shown
                // again.
                newNotificationsState.addMessageResult = LoadState.Idle()
            }
        }

        return newNotificationsState
    }
}
