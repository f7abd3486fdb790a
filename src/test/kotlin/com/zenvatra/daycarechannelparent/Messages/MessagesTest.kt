/*
 * Drives the parent messages screen under Robolectric and also checks its state reducer directly.
 * The screen tests start through open(), which activates, syncs and launches the activity. They
 * then read lists through rows and titles and confirm server-side effects through server.records.
 * The reducer tests feed MessagesEvent values into MessageEventReducer.reduce, starting from
 * MessageState() or from the shared data fixture. They assert on derived properties such as
 * receivedMessagesViewModels, repliesViewModels and canSendComment.
 */
package com.zenvatra.daycarechannelparent.Messages

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageEventReducer
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.receivedMessagesViewModels
import com.zenvatra.daycarechannelparent.Messages.RxSection.repliesViewModels
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MessageChildDto
import com.zenvatra.daycarechannelparent.Models.MessageDto
import com.zenvatra.daycarechannelparent.Models.MessageTemplateDto
import com.zenvatra.daycarechannelparent.Models.ParentMessageDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result
import java.util.Date
import org.notests.rxfeedback.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MessagesTest : AppTest() {

    /**
     * The sync must succeed before the activity is built, so that its list has data to show. The
     * final await returns only once at least one row is attached, which lets callers read titles
     * at once.
     */
    private fun open(intent: Intent = Intent(DaycareApplication.context, MessagesActivity::class.java)): MessagesActivity {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
        await { rows(activity).isNotEmpty() }
        return activity
    }

    /**
     * Reads only the rows the RecyclerView has attached, not the adapter's full item count. A list
     * that is not inflated yields an empty list instead of throwing, so the helper can be polled
     * inside await.
     */
    private fun rows(activity: MessagesActivity, list: Int = R.id.recyclerViewMessages): List<View> =
        activity.findViewById<RecyclerView>(list)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } } ?: emptyList()

    /**
     * Every row of the given list must contain a tvTitle view, or the non-null assertion throws;
     * the replies list reuses that id, so the helper also serves rvReplies.
     */
    private fun titles(activity: MessagesActivity, list: Int = R.id.recyclerViewMessages) =
        rows(activity, list).map { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() }

    /**
     * Returns null when the view is not in the current layout, so comparisons fail rather than
     * throw.
     */
    private fun shown(activity: MessagesActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun receivedMessagesAreSearchedAndOpeningOneMarksItRead() {
        val activity = open()
        // The exact order rendered after the sync is asserted, so any change in sorting breaks
        // this line.
        assertEquals(listOf("Nap time", "Lantern walk: what to bring", "Welcome back"), titles(activity))
        // The lowercase query must still match the capitalised title, so the search is expected to
        // ignore case.
        activity.findViewById<TextView>(R.id.edittext_search)!!.text = "lantern"
        await { titles(activity) == listOf("Lantern walk: what to bring") }
        rows(activity)[0].performClick()
        // The detail view replaces the list in the same activity, so the web view only exists
        // after navigation.
        await { activity.findViewById<WebView>(R.id.wvText) != null }
        assertEquals("Lantern walk: what to bring", shown(activity, R.id.tvTitle))
        // The body is loaded through loadDataWithBaseURL, so the shadow's last loaded data is
        // read; startsWith is used because the body goes on past this phrase.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.wvText)).lastLoadDataWithBaseURL.data.startsWith("Please bring a lantern"))
        // A lambda rather than a value, so every poll re-reads the server records and sees later
        // updates.
        val lantern = { server.records("textMessages").first { it["textMessageId"].asInt == 702 } }
        // Opening the message must raise the server-side read count of message 702 to 2.
        await { lantern()["readCount"].asInt == 2 }
        // back to the list, which syncs: the read mark comes back and the row shows read
        await { activity.savedState?.exitResult !is LoadState.Loading }
        activity.onBackPressed()
        // The separator must be hidden for the opened row; isShown is also false when any ancestor
        // is hidden.
        await { rows(activity).any { it.findViewById<TextView>(R.id.tvTitle)!!.text.startsWith("Lantern") && !it.findViewById<View>(R.id.unreadSeparator)!!.isShown } }
    }

    @Test
    fun aSentMessageShowsItsDetailsAndReplies() {
        val activity = open()
        // Tab 1 holds the parent's sent messages.
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        await { titles(activity) == listOf("Someone else will pick up my child today", "My child will arrive late") }
        rows(activity)[0].performClick()
        // The replies block becomes visible only for a sent message that has replies.
        await { activity.findViewById<View>(R.id.llReplies)?.visibility == View.VISIBLE }
        assertEquals("Someone else will pick up my child today", shown(activity, R.id.tvTitle))
        // Unlike the received message, the sent body is compared whole.
        assertEquals("Grandma Helga will pick Mia up at 15:00.", shadowOf(activity.findViewById<WebView>(R.id.wvText)).lastLoadDataWithBaseURL.data)
        assertEquals(listOf("Re: Someone else will pick up my child today"), titles(activity, R.id.rvReplies))
    }

    @Test
    fun aSentMessageFoundBySearchOpensItself() {
        val activity = open()
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        await { titles(activity).size == 2 }
        // The search narrows the sent list from two rows to one.
        activity.findViewById<TextView>(R.id.edittext_search)!!.text = "late"
        await { titles(activity) == listOf("My child will arrive late") }
        // Row 0 of the filtered list must open the filtered message; opening row 0 of the
        // unfiltered list would show the pick-up message instead.
        rows(activity)[0].performClick()
        await { activity.findViewById<WebView>(R.id.wvText) != null }
        assertEquals("My child will arrive late", shown(activity, R.id.tvTitle))
        // This message has no replies, so the replies block stays GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llReplies)!!.visibility)
    }

    @Test
    fun aNewMessageNeedsAChildAndACommentThenReachesTheServer() {
        val activity = open()
        activity.findViewById<View>(R.id.buttonAddMessage)!!.performClick()
        // The new-message screen shows the four synced templates and the two children side by
        // side.
        await { rows(activity, R.id.recyclerViewTemplates).size == 4 && rows(activity, R.id.childrenSelectRecyclerView).size == 2 }
        // Picking a template before any child is chosen is refused with the select_child dialog.
        rows(activity, R.id.recyclerViewTemplates)[0].performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.select_child), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alertDialogText)!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        // A child is chosen first, and then the same template is clicked again, which now opens
        // the comment form.
        rows(activity, R.id.childrenSelectRecyclerView)[0].performClick()
        rows(activity, R.id.recyclerViewTemplates)[0].performClick()
        await { activity.findViewById<View>(R.id.etComment) != null }
        val send = activity.findViewById<View>(R.id.sendButton)!!
        await { send.visibility == View.VISIBLE }
        // The send button is visible but stays disabled until a comment is typed.
        assertFalse(send.isEnabled)
        activity.findViewById<TextView>(R.id.etComment)!!.text = "Grandpa comes at 16:00."
        await { send.isEnabled }
        send.performClick()
        // The server holds two parent messages before this send, so a count of 3 means exactly one
        // new record.
        await { server.records("parentMessages").size == 3 }
        val sent = server.records("parentMessages").last()
        assertEquals("Grandpa comes at 16:00.", sent["comments"].asString)
        // The first child row carries child id 7.
        assertEquals(7, sent["childIds"].asJsonArray[0].asInt)
        await { activity.findViewById<View>(R.id.tabLayout) != null }
        SyncDataManager.refresh()
        var ids = emptyList<Int>()
        // Holds only when the server-assigned id is stored locally and no stored parent message
        // has an id of zero or below.
        await { write { ids = DaycareApplication.database.parentMessageDao().getAll().blockingFirst().map { it.parentMessageId } }; sent["parentMessageId"].asInt in ids && ids.all { it > 0 } }
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        // The new message must appear first on the sent tab, with the text the server recorded.
        await { titles(activity).size == 3 && titles(activity)[0] == sent["text"].asString }
    }

    /**
     * Builds a received message dated daysAgo days back (3 days is 259,200,000 ms). Its single
     * child device id is ten times the message id, so message 1 gets 10. A nonzero parent makes it
     * a reply to that sent message.
     */
    private fun received(id: Int, title: String, daysAgo: Int, parent: Int = 0) = MessageState.MessageItem.ReceivedMessage(
        MessageDto(textMessageId = id, parentMessageId = parent, title = title, messageDate = Date(System.currentTimeMillis() - daysAgo * 86_400_000L),
            childDevices = listOf(MessageChildDto(childDeviceTextMessageId = id * 10)))
    )

    /**
     * Three received messages, where id 3 is a reply to sent message 9, plus one template that
     * takes no comments and two children.
     */
    private val data = MessageState.MessageData(
        messages = listOf(
            received(1, "Old news", 3), received(2, "Lantern walk", 1), received(3, "Re: pick-up", 0, parent = 9),
            MessageState.MessageItem.SentMessage(ParentMessageDto(parentMessageId = 9, text = "Pick-up"))
        ),
        messageTemplates = listOf(MessageTemplateDto(id = 5, text = "Call me", allowComments = false)),
        children = listOf(ChildDto(id = 201), ChildDto(id = 202))
    )

    @Test
    fun populatedDataSplitsTheListsAndSelectsAnOnlyChild() {
        val state = MessageEventReducer.reduce(MessageState(), MessagesEvent.PopulatedData(data))
        // The reply with parent 9 is left out even though it is the newest. The rest run newest
        // first: 1 day ago before 3 days ago.
        assertEquals(listOf("Lantern walk", "Old news"), state.receivedMessagesViewModels.map { it.title })
        assertEquals(listOf(9), state.parentMessages.map { it.parentMessageId })
        // With two children, none is chosen, so selectedChild keeps the default ChildDto id.
        assertEquals(ChildDto().id, state.selectedChild.id)
        assertTrue(state.messageDetailsResult is LoadState.Loading)
        // repliesViewModels is read with the sent tab active; it lists the received message whose
        // parent is sent message 9.
        val sentTab = state.copy(isReceivedTab = false)
        assertEquals(listOf("Re: pick-up"), sentTab.repliesViewModels.map { it.title })

        // With exactly one child, that child is selected automatically.
        val one = MessageEventReducer.reduce(MessageState(), MessagesEvent.PopulatedData(data.copy(children = listOf(ChildDto(id = 7)))))
        assertEquals(7, one.selectedChild.id)
    }

    @Test
    fun aMessageIdFromTheIntentOpensThatMessageAndAsksToMarkItRead() {
        var state = MessageEventReducer.reduce(MessageState(), MessagesEvent.PopulatedData(data))
        // Success(1) names textMessageId 1, which is index 1 in the sorted received list [Lantern
        // walk, Old news]. Its read body carries child id 10 from the fixture.
        state = MessageEventReducer.reduce(state, MessagesEvent.MessageDetailsResultReceived(Result.Success(1)))
        assertEquals(Optional.Some(MessageState.Route.MessageDetails), state.route)
        assertEquals(1, state.selectedMessageIndex)
        assertEquals(listOf(10), (state.readMessage as Optional.Some).data.readBody.childIds)
        assertTrue(state.readMessageResult is LoadState.Loading)

        // An id that matches no message leaves the route empty.
        val unknown = MessageEventReducer.reduce(MessageState(), MessagesEvent.MessageDetailsResultReceived(Result.Success(99)))
        assertEquals(Optional.None<MessageState.Route>(), unknown.route)
    }

    @Test
    fun sendingNeedsTheTemplatesTimeAndACommentWhereCommentsAreAllowed() {
        // A visible send button alone is not enough: canSendComment also needs a comment.
        var state = MessageEventReducer.reduce(MessageState(), MessagesEvent.SetContactButtonVisibility(true))
        assertFalse(state.canSendComment)
        state = MessageEventReducer.reduce(state, MessagesEvent.EnteredComment("Hi"))
        assertTrue(state.canSendComment)
        // Hiding the button, or sending, turns canSendComment back off.
        assertFalse(MessageEventReducer.reduce(state, MessagesEvent.SetContactButtonVisibility(false)).canSendComment)
        assertFalse(MessageEventReducer.reduce(state, MessagesEvent.SendMessage).canSendComment)

        // Template 0 has allowComments false. With a child selected, clicking it routes to the
        // new-message details, and a visible button alone then allows sending.
        val noComments = MessageEventReducer.reduce(MessageState(children = listOf(ChildDto(id = 1)), selectedChild = ChildDto(id = 1),
            messageTemplates = data.messageTemplates), MessagesEvent.ClickedMessageTemplate(0))
        assertEquals(Optional.Some(MessageState.Route.NewMessageDetails), noComments.route)
        assertTrue(MessageEventReducer.reduce(noComments, MessagesEvent.SetContactButtonVisibility(true)).canSendComment)
    }
}
