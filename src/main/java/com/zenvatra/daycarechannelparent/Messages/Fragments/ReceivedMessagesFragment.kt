/*
 * Shows received messages in a list, driven by a reactive state loop that the host activity runs.
 * Each time the fragment resumes, it hands `bindUI` to the activity through `listener` and keeps
 * the returned Disposable until `onPause` disposes it. `bindUI` turns parts of `MessageState` into
 * view updates: list contents, the empty-state overlay, the search icon and the clear button. It
 * also turns search typing, clear clicks and item clicks into `MessagesEvent` values. `loadData`
 * runs after the binding is attached and sets up the RecyclerView and `emptyState`.
 */
package com.zenvatra.daycarechannelparent.Messages.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState.Companion.StateType
import com.zenvatra.daycarechannelparent.Messages.Adapters.ReceivedMessagesAdapter
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageViewModel
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.attachEmptyView
import com.zenvatra.daycarechannelparent.Messages.RxSection.buttonClearVisible
import com.zenvatra.daycarechannelparent.Messages.RxSection.receivedMessagesViewModels
import com.zenvatra.daycarechannelparent.Messages.RxSection.searchIconVisible
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_messages.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class ReceivedMessagesFragment: BaseFragment() {

    /**
     * Set in `onAttach` from the host context. It receives `bindUI` on every resume and may return
     * the Disposable for that binding.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    /**
     * Filled in `onResume` and emptied in `onPause`, so each resume/pause pair disposes exactly
     * what it attached.
     */
    private val disposables = arrayListOf<Disposable>()
    private var emptyState: EmptyState? = null

    //region Adapter
    private var adapter = ReceivedMessagesAdapter()
    //endregion

    //region Reactive
    private fun attachEmptyState(show: Boolean){
        fastLog("attachEmptyState? $show")
        // The safe calls mean nothing happens if a value arrives while `emptyState` is still null.
        if (show) emptyState?.attach() else emptyState?.detach()
    }

    /**
     * Each state part passes through `distinctUntilChanged`, so a view is touched only when its
     * own part differs from the previous emission. For example, a new message list with the same
     * search-icon visibility updates only the adapter.
     */
    private val bindUI = bind<MessageState, MessagesEvent> { stateSource ->
        val state = stateSource.source
        val bindings = listOf(
            state.map { it.receivedMessagesViewModels }
                .distinctUntilChanged()
                .subscribe (::updateList),
            state.map { it.attachEmptyView }
                .distinctUntilChanged()
                .subscribe (::attachEmptyState),
            state.map { it.searchIconVisible }
                .distinctUntilChanged()
                .subscribe(::showSearch),
            state.map { it.buttonClearVisible }
                .distinctUntilChanged()
                .subscribe { visible ->
                    requireView().findViewById<ImageButton>(R.id.button_clear)
                        .visibility = visible
                }
        )
        // These streams are the fragment's input to the state loop, alongside the bindings above.
        val events = listOf<Observable<MessagesEvent>>(
            edittext_search.watchChanges { s ->
                    MessagesEvent.SearchedMessages(s) },
            button_clear.watchClicks { MessagesEvent.ClearSearchClicked },
            adapter.clicks()
                .map { MessagesEvent.ClickedMessage(it) }
        )
        Bindings(bindings, events)
    }
    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement `FragmentListener` fail fast here.
        if (context !is FragmentListener<*>) {
            throw (RuntimeException("Activity must implement FragmentListener"))
        } else {
            // Type arguments are erased at runtime, so only the raw interface was checked. The
            // generic cast itself is unchecked.
            listener = context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_messages,container, false)

    override fun onPause() {
        super.onPause()
        // Disposing here stops view updates and event streams while the fragment is paused.
        disposables.forEach { d -> d.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_messages")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        loadData()
    }

    //region Init
    private fun loadData() {
        recyclerViewMessages.layoutManager = LinearLayoutManager(context)
        recyclerViewMessages.adapter = adapter
        // A new `EmptyState` is built on every resume, replacing the previous instance.
        emptyState = EmptyState(StateType.Messages, DaycareApplication.context, rootView)
    }
    //endregion

    //region Update
    private fun showSearch(visibility: Int){
        iv_search.visibility = visibility
        // Making the search icon visible also resets the search field to empty text.
        if (visibility == View.VISIBLE) edittext_search.setText("")
    }

    private fun updateList(messagesViewModels: List<MessageViewModel>){
        adapter.update(messagesViewModels)
    }
    //endregion
}
