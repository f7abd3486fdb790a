/*
 * Shows one message's title, date and HTML body, plus a list of replies, driven by an RxFeedback
 * state loop that the host activity runs. onResume hands bindUI to the host through the listener
 * and keeps the returned Disposable. onPause disposes it, so the view follows state only while the
 * fragment is resumed. bindUI splits each MessageState into three slices (details, replies
 * visibility, replies list), and each slice updates its own part of the view. The fragment sends
 * no events back to the loop.
 */
package com.zenvatra.daycarechannelparent.Messages.Fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Messages.Adapters.RepliesAdapter
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageViewModel
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.messageDetails
import com.zenvatra.daycarechannelparent.Messages.RxSection.repliesViewModels
import com.zenvatra.daycarechannelparent.Messages.RxSection.isRepliesSectionVisible
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.BaseFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Date

import kotlinx.android.synthetic.main.fragment_message_details.view.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class MessageDetailsFragment : BaseFragment() {

    /**
     * Assigned in onAttach from the host context, and used in onResume to register bindUI.
     */
    var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null

    /**
     * Holds the feedback subscriptions from onAttachFeedbacks; it is emptied on every pause so
     * repeated resumes do not stack subscriptions.
     */
    val disposables = mutableListOf<Disposable>()

    /**
     * Each slice passes through distinctUntilChanged, so a state change that only touches the
     * replies does not reload the web view with the same message.
     */
    val bindUI = bind<MessageState, MessagesEvent>() { it ->
        val subscriptions = listOf(
            it.source
                .map { it.messageDetails }
                .distinctUntilChanged()
                .subscribe {
                    setMessageDetails(it)
                },
            it.source
                .map { it.isRepliesSectionVisible }
                .distinctUntilChanged()
                .subscribe {  isVisible ->
                    val llReplies = requireView().findViewById<LinearLayout>(R.id.llReplies)
                    llReplies.visibility = if (isVisible) View.VISIBLE else View.GONE
                },
            it.source
                .map { it.repliesViewModels }
                .distinctUntilChanged()
                .subscribe {
                    updateList(it)
                })

        // No event sources, so this binding only renders state and never feeds events into the
        // loop.
        val eventSources = emptyList<Observable<MessagesEvent>>()

        Bindings(subscriptions = subscriptions, events = eventSources)
    }

    /**
     * One adapter instance is reused across resumes; updateList pushes new reply models into it.
     */
    var repliesAdapter = RepliesAdapter()

    /**
     * Called at the end of onResume, after the feedback binding, and rebinds the layout manager
     * and adapter on each resume.
     */
    private fun loadData() {
        requireView().rvReplies.layoutManager = LinearLayoutManager(DaycareApplication.context)
        requireView().rvReplies.adapter = repliesAdapter
    }

    /**
     * For a sent message the text becomes the title and the comments become the body, with an
     * empty body when comments are null.
     */
    fun setMessageDetails(message: MessageState.MessageItem) {
        var title = ""
        var text : String? = ""
        var date : Date? = null
        when (message) {
            is MessageState.MessageItem.ReceivedMessage -> {
                title = message.message.title
                text = message.message.text
                date = message.message.messageDate
            }
            is MessageState.MessageItem.SentMessage -> {
                title = message.message.text
                text =  message.message.comments ?: ""
                date = message.message.messageDate
            }
        }

        requireView().tvTitle.text = title
        requireView().tvDate.text = DateUtilities.getDateWithFormat(date, "HH:mm EEE, dd MMM yyyy")

        // JavaScript stays off while the body is rendered as HTML, and the transparent background
        // lets the layout show through.
        requireView().wvText.settings.javaScriptEnabled = false
        requireView().wvText.setBackgroundColor(Color.TRANSPARENT);
        requireView().wvText.settings.builtInZoomControls = true
        requireView().wvText.settings.setSupportZoom(true)
        // No base URL or history URL is given, so the body loads as standalone UTF-8 HTML.
        requireView().wvText.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
    }

    fun updateList(messagesViewModels: List<MessageViewModel>) {
        repliesAdapter.update(messagesViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The generic type cannot be checked at runtime, so any FragmentListener is accepted; a
        // host without one fails here, at attach time.
        if (context is FragmentListener<*>) {
            listener =
                context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_message_details, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Dispose first, then clear, so the next onResume starts with an empty list.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        listener?.onFragmentResumed("tag_message_details")

        val dispose = listener?.onAttachFeedbacks(bindUI)

        // The result is null when there is no listener, and then nothing is tracked.
        if (dispose != null) {
            disposables.add(dispose)
        }
        loadData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
