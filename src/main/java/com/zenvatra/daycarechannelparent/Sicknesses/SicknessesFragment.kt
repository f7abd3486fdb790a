/*
 * Shows a horizontal picker of children and a vertical list of sicknesses, both driven by an
 * RxFeedback state loop that the host activity runs. On each resume the fragment wires up its
 * recycler views and hands its bindUI feedback to the listener. The Disposable that comes back is
 * kept until onPause. State emissions refresh both adapters and show an empty-state overlay when
 * there are no sicknesses. Child taps flow back into the loop as ClickedChild events.
 */
package com.zenvatra.daycarechannelparent.Sicknesses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessViewModel
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessesEvent
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessesState
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.childrenViewModels
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.getSicknesses
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.BaseFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class SicknessesFragment : BaseFragment() {
    /**
     * Set in onAttach, where only the raw FragmentListener type can be checked, because the lambda
     * type argument is erased at runtime.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<SicknessesState>) -> Observable<SicknessesEvent>>? = null
    private var emptyState: EmptyState? = null
    private var childrenAdapter =
        ChildSelectAdapter()
    private var sicknessesAdapter =
        SicknessesAdapter()
    /**
     * Holds the feedback subscription from onResume until onPause, which disposes and clears it so
     * each resume starts empty.
     */
    private val disposables: MutableList<Disposable> = mutableListOf()

    /**
     * Runs on every resume, so the empty state and both layout managers are rebuilt each time.
     * requireView is valid here because onResume follows onCreateView.
     */
    private fun loadData() {
        // Set Empty State
        context?.let { context -> emptyState = EmptyState(
            EmptyState.Companion.StateType.Sicknesses,
            context,
            requireView().findViewById<View>(R.id.rootView) as RelativeLayout
        ) }

        // Set Up Recycler View
        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter = childrenAdapter
        // With no orientation given, LinearLayoutManager lays out vertically.
        requireView().findViewById<RecyclerView>(R.id.sicknessRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.sicknessRecyclerView).adapter = sicknessesAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not a FragmentListener fails immediately rather than leaving
        // listener null.
        listener =  if (context is FragmentListener<*>) {
            context as FragmentListener<(ObservableSchedulerContext<SicknessesState>) -> Observable<SicknessesEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sicknesses, container, false)
    }

    companion object {
        /**
         * The bundle carries no arguments.
         */
        fun newInstance(): SicknessesFragment {
            val bundle = Bundle()
            val fragment = SicknessesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun updateChildrenList(childrenViewModels: List<ChildViewModel>) {
        childrenAdapter.update(childrenViewModels)
    }

    /**
     * emptyState stays null if context was null during loadData, and then no overlay is toggled.
     * The adapter is still updated on an empty list, so old rows are cleared.
     */
    private fun updateSicknessesList(sicknessViewModels: List<SicknessViewModel>) {
        if (sicknessViewModels.size == 0){
            emptyState?.attach()
        }else {
            emptyState?.detach()
        }
        sicknessesAdapter.update(sicknessViewModels)
    }

    override fun onPause() {
        super.onPause()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        loadData()

        listener?.onFragmentResumed("tag_sicknesses")

        // If listener is null or returns no Disposable, nothing is stored and onPause has nothing
        // to dispose.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each mapped stream skips emissions equal to the previous one, so an unchanged list does not
     * redraw its adapter. Adapter clicks become ClickedChild events that feed back into the state
     * loop.
     */
    private val bindUI: (ObservableSchedulerContext<SicknessesState>) -> Observable<SicknessesEvent> = bind {
        Bindings(
            listOf(
                it.source
                    .map { it.childrenViewModels }
                    .distinctUntilChanged()
                    .subscribe(::updateChildrenList),
                it.source
                    .map { it.getSicknesses }
                    .distinctUntilChanged()
                    .subscribe(::updateSicknessesList)
            ),
            listOf(
                childrenAdapter.clicks().map { SicknessesEvent.ClickedChild(it) }
            )
        )
    }

}
