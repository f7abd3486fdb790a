/*
 * Displays a searchable list of sent messages driven by a feedback loop that the host activity
 * owns. The fragment never holds the state itself. Once resumed, it hands the bindUI feedback to
 * its FragmentListener, which feeds MessageState into the views and receives MessagesEvent values
 * from the search field, the clear button and adapter clicks. The feedback's Disposable is kept
 * only while the fragment is resumed and is released in onPause.
 */
package com.zenvatra.daycarechannelparent.Messages.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.Messages.Adapters.SentMessagesAdapter
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.ParentMessageViewModel
import com.zenvatra.daycarechannelparent.Messages.RxSection.attachEmptyView
import com.zenvatra.daycarechannelparent.Messages.RxSection.buttonClearVisible
import com.zenvatra.daycarechannelparent.Messages.RxSection.searchIconVisible
import com.zenvatra.daycarechannelparent.Messages.RxSection.sentMessagesViewModels
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_messages.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class SentMessagesFragment : BaseFragment() {
    /**
     * Recreated by loadData on every resume. Until then it is null, and attach and detach calls on
     * it do nothing.
     */
    private var emptyState: EmptyState? = null
    /**
     * Holds the Disposable returned from onAttachFeedbacks. It is filled in onResume and emptied
     * in onPause, so bindings never outlive the resumed period.
     */
    private val disposables = arrayListOf<Disposable>()
    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    private var adapter = SentMessagesAdapter()

    // Renders state changes into the views and turns user input into events
    private val bindUI = bind<MessageState, MessagesEvent> { stateSource ->
        val source = stateSource.source

        // The first list holds view subscriptions. Each one uses distinctUntilChanged so a view is
        // touched only when its slice of state changes. The second list holds event sources sent
        // back to the loop.
        Bindings(
            listOf(
                source.map { it.sentMessagesViewModels }.distinctUntilChanged().subscribe {
                    updateList(it)
                },
                source.map { it.attachEmptyView }.distinctUntilChanged().subscribe {
                    attachEmptyState(it)
                },
                source.map { it.searchIconVisible }.distinctUntilChanged().subscribe {
                    showSearch(it)
                },
                source.map { it.buttonClearVisible }.distinctUntilChanged().subscribe {
                    button_clear.visibility = it
                }
            ),
            listOf(
                edittext_search.watchChanges { MessagesEvent.SearchedMessages(it) },
                button_clear.watchClicks { MessagesEvent.ClearSearchClicked },
                adapter.clicks().map { MessagesEvent.ClickedMessage(it) }
            )
        )
    }

    private fun attachEmptyState(attached: Boolean) {
        // A null emptyState leaves the view unchanged.
        if (attached) emptyState?.attach() else emptyState?.detach()
    }

    private fun loadData() {
        recyclerViewMessages.layoutManager = LinearLayoutManager(context)
        recyclerViewMessages.adapter = adapter

        // Built from the application context and rootView. A new instance replaces the previous
        // one on each resume.
        emptyState = EmptyState(
            EmptyState.Companion.StateType.Messages,
            DaycareApplication.context,
            rootView
        )
    }

    private fun showSearch(visibility: Int) {
        iv_search.visibility = visibility
        // Each time the search icon becomes visible, the search text is cleared.
        if (visibility == View.VISIBLE) edittext_search.setText("")
    }

    private fun updateList(messagesViewModels: List<ParentMessageViewModel>) {
        adapter.update(messagesViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement FragmentListener, otherwise attaching throws. The cast to the
        // concrete lambda type is unchecked, so a mismatched type argument would fail only when
        // the feedback is invoked.
        if (context is FragmentListener<*>) {
            listener = context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(
            R.layout.fragment_messages, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing before clearing ends the view subscriptions and input streams.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Must run before feedbacks are attached so the adapter is installed and emptyState exists
        // when the first state arrives.
        loadData()

        listener?.onFragmentResumed("tag_messages")
        // Nothing is stored when there is no listener or the call returns null.
        listener?.onAttachFeedbacks(*arrayOf(bindUI))?.let { disposables.add(it) }
    }
}
