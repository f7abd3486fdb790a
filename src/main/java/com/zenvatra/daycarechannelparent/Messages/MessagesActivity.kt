/*
 * Runs the messages screens as an RxFeedback loop: onCreateSystem builds one system from an empty
 * MessageState, a reducer and a list of feedbacks, each of which watches part of the state and
 * turns it into events or side effects. populateData merges the user, children, messages, sent
 * messages and templates from Room into one MessageData through createMessagesData, working on the
 * io scheduler. Fragment resumes and back presses go into eventsSubject as events. gotoRoute turns
 * a Route into finishing, popping or pushing fragments, and insertSentMessage stores a sent
 * message locally under a negative random id.
 */
package com.zenvatra.daycarechannelparent.Messages

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Messages.Fragments.MessageDetailsFragment
import com.zenvatra.daycarechannelparent.Messages.Fragments.MessagesFragment
import com.zenvatra.daycarechannelparent.Messages.Fragments.NewMessageDetailsFragment
import com.zenvatra.daycarechannelparent.Messages.Fragments.NewMessageFragment
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageEventReducer
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState.MessageData
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState.MessageItem
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState.Route
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState.SentMessage
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.addMessage
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MessageDto
import com.zenvatra.daycarechannelparent.Models.api.MessageBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.JoinMessageModel
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.Random

import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class MessagesActivity : BaseActivity<MessageState, MessagesEvent>() {

    /**
     * Every feedback is built fresh in this call, and each one that needs the activity holds this
     * instance.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<MessageState> {
        return createSystem(
            MessageState(),
            resetRouteAndDetailsState,
            MessageReducerAdapter(MessageEventReducer),
            bindUI(),
            bindRoutes(),
            bindEventsSubject(),
            populateData(),
            redirectToDetails(),
            addMessageFeedback(),
            showErrorDialog(),
            updateMessageReadFeedback(),
            exitEnablingFeedback(),
            saveState()
        )
    }

    /**
     * Each error model the selector yields shows a dialog; while it is up its Observable stays
     * open, and disposing it dismisses the dialog.
     */
    private fun showErrorDialog() = react(
        query = errorDialogSelector,
        effects = ShowErrorDialogFunction(this)::invoke
    )

    /**
     * The query is a lambda over the addMessage extension, not a named selector like the others;
     * the effect runs on what that extension returns.
     */
    private fun addMessageFeedback() = react(
        { state: MessageState ->
            state.addMessage()
        },
        effects = AddMessageFeedbackFunction(this)::invoke
    )

    private fun exitEnablingFeedback() = react(
        query = exitEnablingSelector,
        effects = delayedExitResultEffect
    )

    private fun bindUI() = bind(effects = BindUiBindings(this)::invoke)

    private fun updateMessageReadFeedback() = react(
        query = ReadMessageSelector,
        effects = UpdateReadMessageFunction(this)::invoke
    )

    private fun redirectToDetails() = react(
        query = messageDetailsSelector,
        effects = messageIdFromIntentEffect(this)
    )

    /**
     * combineLatest emits only once all five sources have emitted, then again whenever any one
     * changes. On an error, the error is logged and onErrorReturn emits emptyMessageDataFallback,
     * which also ends this stream, so later database changes no longer reach the state.
     */
    private fun populateData() = react<MessageState, Unit, MessagesEvent>(
        query = messageDataSelector,
        effects = {
            Observables.combineLatest(
                RoomManager.userRepository.getUser().toObservable(),
                RoomManager.childRepository.getAll().toObservable(),
                RoomManager.messageRepository.getMessages().toObservable(),
                RoomManager.parentMessagesRepository.getAll().toObservable(),
                RoomManager.messageTemplateRepository.getAll().toObservable(),
                MessagesActivityPopulateDataCombineLatest<UserEntity, List<ChildEntity>, List<JoinMessageModel>, List<ParentMessageEntity>, List<MessageTemplateEntity>, MessageData>(this)::apply
            ).subscribeOn(Schedulers.io())
                .map(messageDataEventMapper)
                .doOnError(messageDataErrorLogger)
                .onErrorReturn(emptyMessageDataFallback)
        }
    )

    private fun bindRoutes() = bind(effects = RoutesBindings(this)::invoke)


    /**
     * Converts every entity to its DTO and keeps only received messages, with received items first
     * and sent items after, unsorted. Example: received messages for childIds [7] and [7, 9] plus
     * one sent message give three items; the first gets child 7's ChildDto, the second gets none,
     * and the sent item comes last.
     */
    internal fun createMessagesData(
        user: UserEntity,
        children: List<ChildEntity>,
        receivedMessages: List<JoinMessageModel>,
        sentMessages: List<ParentMessageEntity>,
        messageTemplates: List<MessageTemplateEntity>
    ): MessageData {

        val childrenDtoList = children.map { childEntity -> childEntity.toChildDto() }
        val messageTemplateDtoList =
            messageTemplates.map { template -> template.toMessageTemplateDto() }
        val sentMessageModelList =
            sentMessages.map { parentMessage -> parentMessage.toParentMessageDto() }
        val parentItem = user.toUserDto()


        val messageWithItemsList = mutableListOf<JoinMessageModel>()
        // Entries whose messageEntity is null, or whose isReceived is false, are dropped here.
        receivedMessages.forEach { messageWithItems ->
            val message = messageWithItems.messageEntity
            if (message != null) {
                if (message.isReceived) {
                    messageWithItemsList.add(messageWithItems)
                }
            }
        }

        val messageChildDtoList = messageWithItemsList.map {
            // A null messageChildren list becomes an empty list of child DTOs.
            it.messageEntity?.toMessageChildDto(it.messageChildren?.map { it.toMessageChildDto() }
                    ?: emptyList())
                    ?: MessageDto()
        }

        val messageItems = mutableListOf<MessageItem>()




        // Only a message addressed to exactly one child gets a child set. If that id is not among
        // the children, a default ChildDto() is set; messages with zero or several ids are left as
        // they are.
        messageChildDtoList.forEach { messageChildDto ->
            if (messageChildDto.childIds.size == 1) {
                messageChildDto.child =
                        children.firstOrNull { it.childId == messageChildDto.childIds[0] }
                                ?.toChildDto() ?: ChildDto()
            }

            messageItems.add(
                MessageItem.ReceivedMessage(
                    messageChildDto
                )
            )
        }
        sentMessageModelList.forEach { parentMessageDto ->
            parentMessageDto.user = parentItem
            messageItems.add(MessageItem.SentMessage(parentMessageDto))
        }

        val messageData = MessageData(
            messages = messageItems.toList(),
            messageTemplates = messageTemplateDtoList,
            children = childrenDtoList
        )

        return messageData
    }

    internal fun insertSentMessage(sentMessage: SentMessage, message: MessageBody) {
        // Negating nextInt(10000000) gives an id from -9999999 to 0, so a draw of 4821 becomes
        // -4821.
        val randomId = Random().nextInt(10000000) * -1
        // The lookup returns a Boolean directly, so the check finishes on the calling thread
        // before any insert; each clash recurses once more.
        val messageExists = RoomManager.messageRepository.getMessageExists(randomId)
        // Draw a new random id if this one is already taken
        if (messageExists) {
            insertSentMessage(sentMessage, message)
        } else {
            // The row has no server id.
            RoomManager.parentMessagesRepository.insert(
                ParentMessageEntity(
                    parentMessageId = randomId,
                    parentMessageItemId = message.parentMessageItemId,
                    comments = message.comments,
                    text = sentMessage.messageTemplate.text,
                    messageDate = DateUtilities.currentDateTime
                )
            )
        }
    }

    /**
     * Each push uses the same container and a tag that setActionBarTitle recognizes, and adds the
     * fragment to the back stack so a later Back returns to the previous screen.
     */
    internal fun gotoRoute(route: Route) {
        when (route) {
            Route.Exit -> {
                this.finish()
            }
            Route.Back -> {
                // Calls the superclass directly, because this class's onBackPressed only emits
                // ClickedBack and would send the press back into the loop instead of navigating.
                super.onBackPressed()
                SyncDataManager.refresh()
            }
            Route.Messages -> {
                // The keyboard is hidden before returning to the list, so it is not left open over
                // a screen without an input field.
                ViewUtilities.hideKeyboardFrom(this)
                popAllFragment()
            }
            Route.MessageDetails -> {
                ViewUtilities.hideKeyboardFrom(this)

                pushFragment(
                    fragment = MessageDetailsFragment(),
                    frameId = com.zenvatra.dckidling.R.id.mainContainer,
                    fragmentTag = TAG_MESSAGE_DETAILS,
                    addToBackStack = true
                )
            }
            Route.NewMessage -> {
                pushFragment(
                    fragment = NewMessageFragment(),
                    frameId = com.zenvatra.dckidling.R.id.mainContainer,
                    fragmentTag = TAG_NEW_MESSAGE,
                    addToBackStack = true
                )
            }
            Route.NewMessageDetails -> {
                pushFragment(
                    fragment = NewMessageDetailsFragment(),
                    frameId = com.zenvatra.dckidling.R.id.mainContainer,
                    fragmentTag = TAG_NEW_MESSAGE_DETAILS,
                    addToBackStack = true
                )
            }
        }
    }

    /**
     * TAG_SENT_MESSAGES and TAG_RECEIVED_MESSAGES have no branch in setActionBarTitle, so a resume
     * with either tag leaves the title unchanged.
     */
    companion object {
        const val TAG_NEW_MESSAGE_DETAILS = "tag_new_message_details"
        const val TAG_MESSAGE_DETAILS = "tag_message_details"
        const val TAG_NEW_MESSAGE = "tag_new_message"
        const val TAG_SENT_MESSAGES = "tag_sent_messages"
        const val TAG_RECEIVED_MESSAGES = "tag_received_messages"
        const val TAG_MESSAGES = "tag_messages"
    }

    /**
     * Uses replace without the back stack, so MessagesFragment becomes the root under every pushed
     * fragment and a repeated call does not stack copies.
     */
    private fun showMessages() {
        val fragment = MessagesFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            com.zenvatra.dckidling.R.id.mainContainer, fragment,
            TAG_MESSAGES
        )
        fragmentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar must be the action bar before fragments resume; otherwise supportActionBar
        // is null and setActionBarTitle changes nothing.
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        showMessages()
    }

    override fun onFragmentResumed(fragmentTag: String) {
        // Every resumed fragment reports its tag to the loop, so the state tracks which screen is
        // visible.
        eventsSubject.onNext(MessagesEvent.Navigated(fragmentTag))
    }

    /**
     * An unknown tag changes nothing, and the ?. call does nothing when there is no action bar.
     */
    internal fun setActionBarTitle(fragmentTag: String) {
        when (fragmentTag) {
            TAG_MESSAGES -> {
                supportActionBar?.title = resources.getString(R.string.screen_messages)
            }

            TAG_NEW_MESSAGE -> {
                supportActionBar?.title = resources.getString(R.string.screen_new_message)
            }

            TAG_NEW_MESSAGE_DETAILS -> {
                supportActionBar?.title =
                        resources.getString(R.string.screen_new_message_details)
            }
            TAG_MESSAGE_DETAILS -> {
                supportActionBar?.title = resources.getString(R.string.screen_message_details)
            }

        }

    }

    /**
     * Does not navigate by itself; the screen changes only if the loop later leads to
     * gotoRoute(Route.Back).
     */
    override fun onBackPressed() {
        eventsSubject.onNext(MessagesEvent.ClickedBack)
    }

}
