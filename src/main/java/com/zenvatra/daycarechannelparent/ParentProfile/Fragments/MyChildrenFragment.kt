/*
 * Shows the parent's children in a list and turns taps on them into events for a shared parent
 * state loop. On each resume it sets up the RecyclerView and empty-state view, then hands bindUI
 * to the host listener and keeps the returned Disposable until onPause. State comes in through
 * bindUI and goes to updateList, and adapter clicks go out as ParentEvent values.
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
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getChildren
import com.zenvatra.daycarechannelparent.ParentProfile.adapters.ChildrenAdapter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_my_children.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class MyChildrenFragment : BaseFragment() {

    private var emptyState: EmptyState? = null

    var listener: FragmentListener<((ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>)>? =
        null

    private var childrenAdapter: ChildrenAdapter = ChildrenAdapter()
    private val disposables = mutableListOf<Disposable>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        return inflater.inflate(R.layout.fragment_my_children, container, false)
    }

    /**
     * While bound, distinctUntilChanged passes a children list to updateList only when it differs
     * from the last one, and every adapter click becomes an OpenedChildImageChange event.
     */
    private val bindUI: (ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent> =
        bind { state: ObservableSchedulerContext<ParentState> ->
            Bindings(
                subscriptions = listOf(
                    state.source.map { it.getChildren }.distinctUntilChanged().subscribe {
                        updateList(it)
                    }
                ),
                events = listOf(
                    childrenAdapter.clicks()
                        .map { ParentEvent.OpenedChildImageChange(it) }
                )
            )
        }

    /**
     * The empty-state view follows the list size: an empty list shows it and a list of two
     * children hides it, and the adapter is updated either way. Until onResume creates emptyState,
     * the ?. calls do nothing.
     */
    private fun updateList(children: List<ChildViewModel>) {
        if (children.isEmpty()) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }
        childrenAdapter.update(children)
    }

    override fun onPause() {
        super.onPause()
        // Disposing ends the binding from the last resume, and clearing stops later resumes from
        // stacking bindings in the list.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        rvChildren.layoutManager = LinearLayoutManager(DaycareApplication.context)
        rvChildren.adapter = childrenAdapter
        // It is created again on every resume and before onAttachFeedbacks, so the first list that
        // reaches updateList has an empty-state view to toggle.
        emptyState = EmptyState(EmptyState.Companion.StateType.Children, DaycareApplication.context, rootView)
        listener?.onFragmentResumed("tag_children")
        val disposable = listener?.onAttachFeedbacks(bindUI)
        disposable?.let { disposables.add(it) }
    }

}
