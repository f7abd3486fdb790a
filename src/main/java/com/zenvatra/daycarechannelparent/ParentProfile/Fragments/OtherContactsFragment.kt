/*
 * Lists the parent's other contacts and turns edit and pin taps on them into events for a shared
 * parent state loop. The host activity must be a FragmentListener. Each resume builds the
 * empty-state view, sets up the RecyclerView and hands bindUI to the listener, keeping the
 * returned Disposable until onPause disposes it. The empty-state view here follows its own boolean
 * in the state, not the list size, so the list and the empty view are driven by two separate
 * subscriptions.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ContactViewModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.attachEmptyState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getContacts
import com.zenvatra.daycarechannelparent.ParentProfile.adapters.OtherContactsAdapter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_other_contacts.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class OtherContactsFragment : BaseFragment() {

    var listener: FragmentListener<((ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>)>? =
        null
    private var contactsAdapter: OtherContactsAdapter = OtherContactsAdapter()
    private var emptyState: EmptyState? = null
    private val disposables = mutableListOf<Disposable>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a FragmentListener is rejected when the fragment attaches. The cast
        // below cannot check the lambda type argument because it is erased.
        if (context !is FragmentListener<*>) {
            throw RuntimeException("Activity must implement FragmentListener")
        }
        listener =
            context as FragmentListener<((ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>)>?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_other_contacts, container, false)
    }

    /**
     * Each subscription passes a value on only when it differs from the one before. An unchanged
     * contacts list does not reset the adapter, and a repeated flag does not toggle the view
     * again. Edit and pin taps become separate ParentEvent types in the returned event stream.
     */
    private val bindUI: (ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent> =
        bind { state: ObservableSchedulerContext<ParentState> ->
            Bindings(
                subscriptions = listOf(
                    state.source.map { it.getContacts }.distinctUntilChanged().subscribe {
                        updateList(it)
                    },
                    state.source.map { it.attachEmptyState }.distinctUntilChanged().subscribe {
                        attachEmptyState(it)
                    }
                ),
                events = listOf(
                    contactsAdapter.editClicks()
                        .map { ParentEvent.ClickedContactEdit(it) },
                    contactsAdapter.pinClicks()
                        .map { ParentEvent.ClickedContactPin(it) }
                )
            )
        }

    /**
     * True shows the empty-state view and false hides it. Before onResume creates emptyState, both
     * calls are skipped by ?.
     */
    private fun attachEmptyState(attach: Boolean) {
        if (attach) emptyState?.attach()
        else emptyState?.detach()
    }

    private fun updateList(contacts: List<ContactViewModel>) {
        contactsAdapter.update(contacts)
    }

    override fun onPause() {
        super.onPause()
        // Ends the binding made on this resume. Clearing the list stops the next resume from
        // adding a second binding to it.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // It is built before the feedback is attached, so the first attachEmptyState value has a
        // view to act on.
        emptyState = EmptyState(EmptyState.Companion.StateType.Contacts, DaycareApplication.context, rootView)

        rvOtherContacts.layoutManager = LinearLayoutManager(DaycareApplication.context)
        rvOtherContacts.adapter = contactsAdapter
        listener?.onFragmentResumed("tag_children")

        val disposable = listener?.onAttachFeedbacks(bindUI)
        disposable?.let { disposables.add(it) }

    }

}
