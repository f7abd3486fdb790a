/*
 * Shows assessment notes in a RecyclerView, driven by an RxFeedback state loop that the host
 * activity owns. On attach the activity must be a FragmentListener. On each resume the fragment
 * hands bindUI to that listener, keeps the returned disposable, then rebuilds the adapter and the
 * empty-state view. State is split into notes, empty-state flag and filter flag, each deduplicated
 * before touching views, while filter clicks flow back as ClickedFilter events. onPause detaches
 * the empty state and disposes the subscription, so every resume starts with a fresh
 * CompositeDisposable.
 */
package com.zenvatra.daycarechannelparent.Assessments.Fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.daycarechannelparent.Assessments.Adapters.NotesAdapter
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsEvent
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsState
import com.zenvatra.daycarechannelparent.Assessments.RxSection.NoteViewModel
import com.zenvatra.daycarechannelparent.Assessments.RxSection.filterActivated
import com.zenvatra.daycarechannelparent.Assessments.RxSection.notesViewModels
import com.zenvatra.daycarechannelparent.Assessments.RxSection.showEmptyState
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.BaseFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_notes.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class NotesFragment : BaseFragment() {

    private var listener: FragmentListener<(ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent>>? = null
    private var notesEmptyState: EmptyState? = null
    private var notesAdapter = NotesAdapter()
    private var compositeDisposable = CompositeDisposable()

    /**
     * True attaches and false detaches; the safe call makes this a no-op until loadData has
     * created notesEmptyState.
     */
    fun assessmentsEmptyStateSetup(showEmptyState: Boolean) {
        when (showEmptyState) {
            true -> notesEmptyState?.attach()
            false -> notesEmptyState?.detach()
        }
    }

    private fun forceDetach() {
        notesEmptyState?.detach()
    }

    private fun loadData() {
        // A new adapter on every resume replaces the old one, and updateNotesList always reads
        // this field, so later state emissions go to the new adapter.
        notesAdapter = NotesAdapter()
        notesRecyclerView.layoutManager = LinearLayoutManager(context)
        notesRecyclerView.adapter = notesAdapter
        // With no context the empty state is not rebuilt and keeps its previous value, possibly
        // null.
        context?.let {
            notesEmptyState =
                EmptyState(EmptyState.Companion.StateType.Notes, it, rootView)
        }
    }

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)
        if (context is FragmentListener<*>) {
            // The type argument is erased at runtime, so only FragmentListener itself was checked
            // above and this cast is unchecked.
            listener = context as FragmentListener<(ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent>>
        } else {
            throw RuntimeException(
                "Activity must implement FragmentListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notes, container, false)
    }

    // region Reactive Here
    fun updateNotesList(notesViewModels: List<NoteViewModel>) {
        notesAdapter.update(notesViewModels)
    }

    /**
     * The subscriptions read from the shared state stream, and the events list feeds clicks back
     * into the loop. distinctUntilChanged means filterActivated emitting true, true, false sets
     * the button only twice.
     */
    private val bindUI: (ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent> =
        bind { stateSource ->
            val state = stateSource.source
            Bindings(
                subscriptions = listOf(
                    state.map { it.notesViewModels }
                        .distinctUntilChanged()
                        .subscribe { updateNotesList(it) },
                    state.map { it.showEmptyState }
                        .distinctUntilChanged()
                        .subscribe { assessmentsEmptyStateSetup(it) },
                    state.map { it.filterActivated }
                        .distinctUntilChanged()
                        .subscribe { buttonFilterAssessments.isActivated = it }
                ),
                events = listOf(
                    buttonFilterAssessments.watchClicks { AssessmentsEvent.ClickedFilter }
                )
            )
        }

    //  endregion
    override fun onPause() {
        super.onPause()
        forceDetach()
        // A disposed CompositeDisposable disposes anything added to it later, which is why
        // onResume creates a new one before adding.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        compositeDisposable = CompositeDisposable()
        // Posted to the current thread's looper and reported 200 ms after resume, while feedback
        // attachment and loadData run immediately.
        Handler().postDelayed({
            listener?.onFragmentResumed("fragment_child_notes")
        }, 200)
        // If listener is null, nothing is attached and no disposable is stored.
        listener?.onAttachFeedbacks(bindUI)?.addTo(compositeDisposable)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Arguments are an empty Bundle; no values are passed in.
         */
        fun newInstance(): NotesFragment {
            val args = Bundle()
            val fragment = NotesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
