/*
 * Hosts the messages screen and wires it into a feedback loop owned by the host activity. onAttach
 * takes the activity as a FragmentListener, and onResume hands bindUI to it, keeping the returned
 * Disposable. bindUI renders the state's selected tab and message count, and turns tab changes and
 * add-message clicks into MessagesEvent values. onPause disposes those bindings, so each resume
 * starts one fresh loop against an existing view.
 */
package com.zenvatra.daycarechannelparent.Messages.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.messagesCounts
import com.zenvatra.daycarechannelparent.Messages.RxSection.selectReceivedTab
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.tabChanged
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class MessagesFragment : BaseFragment() {
    /**
     * Set in onAttach; the host supplies the feedback attachment that bindUI is passed to.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    /**
     * Filled in onResume and emptied in onPause, so repeated resumes never stack duplicate
     * bindings.
     */
    private val disposables = mutableListOf<Disposable>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Generic type arguments are erased at runtime, so only FragmentListener itself is checked
        // and the cast is unchecked.
        if (context is FragmentListener<*>) {
            @Suppress("UNCHECKED_CAST")
            listener = context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_messages_main, container, false)
    }

    override fun onPause() {
        super.onPause()
        for (d in disposables) d.dispose()
         disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_messages")
        // Only a non-null Disposable from the host is kept for disposal in onPause.
        listener?.onAttachFeedbacks(*arrayOf(bindUI))?.let { disposables.add(it) }
    }

    /**
     * The state subscriptions push state into the views, and the events observables flow back to
     * the host as MessagesEvent input.
     */
    private val bindUI = bind<MessageState, MessagesEvent> { state ->
        val stateSource = state.source
        // distinctUntilChanged keeps selectTab and setHeader from rerunning on state emissions
        // where their value did not change.
        val subscriptions = listOf<Disposable>(
                stateSource.map { it.selectReceivedTab }
                        .distinctUntilChanged()
                        .subscribe({
                            selectTab(it)
                        }),
                stateSource.map { it.messagesCounts }
                .distinctUntilChanged()
                .subscribe({
                    setHeader(it)
                })
        )

        // requireView throws without a view, which is why binding waits for onResume.
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        val addMessage = requireView().findViewById<DCRoundedButton>(R.id.buttonAddMessage)

        val events = listOf<Observable<MessagesEvent>>(
                tabLayout.tabChanged()
                        .map {
                            MessagesEvent.TabChanged(it) },
                addMessage.watchClicks {
                            MessagesEvent.ClickedAddMessage }
        )

        return@bind Bindings(subscriptions, events)
    }

    private fun selectTab(received: Boolean) {

        // true selects tab 0 with ReceivedMessagesFragment; false selects tab 1 with
        // SentMessagesFragment, both in tabContainer.
        if (received) {
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
            pushFragment(ReceivedMessagesFragment(), R.id.tabContainer, "tag_received_messages", false)
        }
        else {
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.select()
            pushFragment(SentMessagesFragment(), R.id.tabContainer, "tag_sent_messages", false)
        }
    }

    private fun setHeader(it: Int) {
        // With a count of 3, the header reads the screen_messages string followed by " 3".
        val text = resources.getString(R.string.screen_messages) + " " + it
        requireView().findViewById<TextView>(R.id.tvMessages).text = text
    }
}
