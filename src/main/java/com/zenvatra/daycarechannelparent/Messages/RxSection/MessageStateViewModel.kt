/*
 * Read-only properties derived from MessageState for the messages screen. They give visibility as
 * View constants, flags, and lists mapped to view models. The received and sent lists are filtered
 * by the search text and sorted newest first. The details and replies properties recompute the
 * same filtered order, so that selectedMessageIndex picks out the row the user sees. Every value
 * is computed again on each read, and none of them is cached.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Models.MessageTemplateDto
import com.zenvatra.daycarechannelparent.Models.ParentMessageDto
import com.zenvatra.daycarechannelparent.Utils.LoadState

/**
 * The empty view follows whichever tab is selected, so one tab can show it while the other tab has
 * rows.
 */
val MessageState.attachEmptyView: Boolean get() = if (isReceivedTab) receivedMessagesViewModels.isEmpty() else sentMessagesViewModels.isEmpty()

/**
 * The trimmed search text decides this, so text made only of spaces hides the clear button.
 */
val MessageState.buttonClearVisible: Int get() {
    return if (searchMessagesText.toString().trim().isNotEmpty())
        View.VISIBLE
    else
        View.GONE
}

val MessageState.childrenViewModels: List<ChildViewModel> get() = children.map { it.toChildViewModel() }

val MessageState.commentsEnabled: Boolean get() = allowComments

val MessageState.getDrawerVisibility: Boolean get() = hideDrawerIcon

val MessageState.getMessageTimeValid: Boolean get() = messageTemplateValidTime

val MessageState.getTemplate: MessageTemplateDto get() = selectedTemplate

val MessageState.loaderVisibility: Int get() = if (addMessageResult is LoadState.Loading) View.VISIBLE else View.GONE

val MessageState.messageDetails: MessageState.MessageItem get() {
    val searchText = searchMessagesText ?: ""
    // Uses the same filter and newest-first order as the tab's list, so selectedMessageIndex
    // points at the shown row; an index outside the list makes get throw.
    return if (isReceivedTab) {
        // Received messages match on their title, and only top-level messages with parentMessageId
        // 0 are kept. Sent messages match on their text instead.
        MessageState.MessageItem.ReceivedMessage(teacherMessages
            .filter { it.title.contains(searchText, true) && it.parentMessageId == 0 }
            .sortedByDescending { it.messageDate }
            .get(selectedMessageIndex))
    } else
        MessageState.MessageItem.SentMessage(shownSentMessages[selectedMessageIndex])
}

val MessageState.messageTemplatesViewModels: List<MessageTemplateViewModel> get() = messageTemplates.map { it.toMessageTemplateViewModel() }

/**
 * The count is the size of the current tab's filtered list, not the total number of messages.
 */
val MessageState.messagesCounts: Int get() = if (isReceivedTab) receivedMessagesViewModels.size else sentMessagesViewModels.size

/**
 * When there are no teacher messages, this returns an empty list before any filtering. The sort
 * runs after mapping, on the view model's messageDate.
 */
val MessageState.receivedMessagesViewModels: List<MessageViewModel> get() {
    if (teacherMessages.isNotEmpty()) {
        val searchText = searchMessagesText ?: ""
        return teacherMessages
            .filter { it.title.contains(searchText, true) && it.parentMessageId == 0 }
            .map { it.toMessageViewModel() }
            .sortedByDescending { it.messageDate }
    }
    return emptyList()
}

/**
 * This returns the teacher messages that share the selected sent message's parentMessageId, newest
 * first. For example, if the selected message has parentMessageId 42, every teacher message with
 * 42 is listed. On the received tab the list is empty.
 */
val MessageState.repliesViewModels: List<MessageViewModel> get() {
    return if (isReceivedTab)
        emptyList()
    else {
        // The sent list as shown; selectedMessageIndex must be in range whenever listParent is
        // non-empty, or indexing throws.
        val listParent = shownSentMessages
        teacherMessages
            .filter{ teacherMessage ->
                // Replies share the parent message id of the selected sent message
                listParent.isNotEmpty() && teacherMessage.parentMessageId == listParent[selectedMessageIndex].parentMessageId
            }
            .map { it.toMessageViewModel() }
            .sortedByDescending { it.messageDate }
    }
}

/**
 * This is the opposite of buttonClearVisible, so exactly one of the search icon and the clear
 * button is visible.
 */
val MessageState.searchIconVisible: Int get() {
    return if (searchMessagesText.toString().trim().isEmpty())
        View.VISIBLE
    else
        View.GONE
}

val MessageState.selectReceivedTab: Boolean get() = isReceivedTab

/**
 * Only children marked as selected are kept, in their original order.
 */
val MessageState.selectedChildrenViewModels: List<ChildViewModel> get() = children.filter { it.selected }.map { it.toChildViewModel() }

val MessageState.sendButtonEnabled: Boolean get() = canSendComment

/**
 * The send button shows only while the current fragment tag is "tag_new_message_details".
 */
val MessageState.sendButtonVisible: Int get() = if (currentFragmentTag == "tag_new_message_details") View.VISIBLE else View.GONE

val MessageState.sentMessagesViewModels: List<ParentMessageViewModel> get() = shownSentMessages.map { it.toParentViewModel() }

/**
 * The sent messages whose text matches the search, ignoring case, newest first: the sent list's
 * rows, which the details and replies index with selectedMessageIndex.
 */
private val MessageState.shownSentMessages: List<ParentMessageDto> get() {
    val searchText = searchMessagesText ?: ""
    return parentMessages
        .filter { it.text.contains(searchText, true) }
        .sortedByDescending { it.messageDate }
}

val MessageState.setFragmentTitle: String get() = currentFragmentTag

val MessageState.isBackButtonVisible: Boolean get() = true

val MessageState.isBottomSheetVisible: Int get() = View.GONE

/**
 * Because repliesViewModels is empty on the received tab, this is always false there.
 */
val MessageState.isRepliesSectionVisible: Boolean get() = repliesViewModels.isNotEmpty()

val MessageState.isTopIconsVisible: Int get() = View.GONE
