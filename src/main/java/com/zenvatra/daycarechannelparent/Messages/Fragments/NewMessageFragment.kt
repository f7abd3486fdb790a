/*
 * Shows two lists, one of children and one of message templates, and connects them to an
 * RxFeedback loop that the host activity runs. The host supplies the loop through
 * FragmentListener. On each resume the fragment registers bindUI, which pushes slices of
 * MessageState into the two adapters and turns adapter clicks into MessagesEvent values. Those
 * subscriptions last only until onPause disposes them. The layout must already be inflated when
 * onResume runs, because loadData reads views through requireView.
 */
package com.zenvatra.daycarechannelparent.Messages.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.Messages.Adapters.MessageTemplatesAdapter
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageTemplateViewModel
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.childrenViewModels
import com.zenvatra.daycarechannelparent.Messages.RxSection.messageTemplatesViewModels
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class NewMessageFragment : BaseFragment() {

    /**
     * Takes the feedback-function type, but it is set through an unchecked cast.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    /**
     * Holds the disposable returned by the host on each resume. It is emptied in onPause so a
     * later pause does not dispose an old binding again.
     */
    private val disposables = arrayListOf<Disposable>()
    private var childrenAdapter = ChildSelectAdapter()
    private var adapter = MessageTemplatesAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check can only see FragmentListener, so a host with a different type argument still
        // passes here. A host without FragmentListener stops the fragment with an exception.
        if (context is FragmentListener<*>)
            listener = context as? FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        else
            throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_message, container, false)

    }

    override fun onPause() {
        super.onPause()
        // Disposing on pause stops state updates and click events while the screen is hidden, and
        // onResume attaches a fresh binding.
        disposables.forEach { disposable -> disposable.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_new_message")
        // With no listener, or a null result, no binding is attached and nothing is stored.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        // Runs on every resume but reuses the same adapter instances, so list contents survive a
        // pause.
        loadData()
    }

    private fun loadData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTemplates).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTemplates).adapter = adapter


        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter = childrenAdapter
    }

    /**
     * distinctUntilChanged skips adapter updates when a slice equals its previous value, so
     * changes elsewhere in the state do not refresh either list. The two click streams become the
     * events this binding sends back to the loop.
     */
    private val bindUI: (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> = bind {
        it.source.let { state ->
            Bindings(subscriptions = listOf(
                    state.map { state -> state.messageTemplatesViewModels }
                            .distinctUntilChanged()
                            .subscribe { messagesTemplatesViewModels -> updateList(messagesTemplatesViewModels) },
                    state.map { state -> state.childrenViewModels }
                            .distinctUntilChanged()
                            .subscribe { childrenViewModels -> updateChildrenList(childrenViewModels) }
            ), events = listOf(
                    adapter.clicks()
                            .map { MessagesEvent.ClickedMessageTemplate(it) },
                    childrenAdapter.clicks()
                            .map { MessagesEvent.ClickedChild(it) }

            ))
        }
    }

    private fun updateList(messagesTemplatesViewModels: List<MessageTemplateViewModel>) {
        adapter.update(messagesTemplatesViewModels)
    }


    private fun updateChildrenList(childrenViewModels: List<ChildViewModel>) {
        childrenAdapter.update(childrenViewModels)
    }

}
