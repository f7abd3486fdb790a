/*
 * Shows a child's assessments as a list, with an empty-state overlay and a filter bar, all driven
 * by an RxFeedback loop that the host activity owns. The host must implement FragmentListener, and
 * on each resume the fragment hands it bindUI. That feedback maps state fields onto the adapter,
 * the empty state, the filter row's visibility and the filter button's activated flag, and it
 * emits ClickedFilter when the button is tapped. Its subscriptions live in a CompositeDisposable
 * that is created in onResume and disposed in onPause, so the bindings exist only while the
 * fragment is resumed.
 */
package com.zenvatra.daycarechannelparent.Assessments.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Assessments.Adapters.AssessmentsAdapter
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentViewModel
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsEvent
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsState
import com.zenvatra.daycarechannelparent.Assessments.RxSection.assessmentsViewModels
import com.zenvatra.daycarechannelparent.Assessments.RxSection.filterActivated
import com.zenvatra.daycarechannelparent.Assessments.RxSection.showEmptyState
import com.zenvatra.daycarechannelparent.Assessments.RxSection.isFilterVisible
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState.Companion.StateType
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import com.zenvatra.daycarechannelparent.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.Feedback
import org.notests.rxfeedback.bind

class AssessmentsFragment : BaseFragment() {

    /**
     * Set in onAttach through an unchecked cast, and null before that.
     */
    private var listener: FragmentListener<Feedback<AssessmentsState, AssessmentsEvent>>? = null
    /**
     * Created once per fragment instance and kept across pause and resume, so it keeps its data
     * while loadData reattaches it to the RecyclerView.
     */
    private var childAssessmentsAdapter: AssessmentsAdapter = AssessmentsAdapter()
    /**
     * Null until the first loadData, which replaces it with a new, detached instance on every
     * resume.
     */
    private var assessmentsEmptyState: EmptyState? = null
    /**
     * Replaced in onResume, because a disposed CompositeDisposable immediately disposes anything
     * added to it later.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {

        fun newInstance() = AssessmentsFragment().apply { arguments = Bundle() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because of type erasure, only the raw interface can be checked here, so the cast below
        // cannot verify the Feedback type arguments.
        if (context is FragmentListener<*>)
            listener = context as FragmentListener<Feedback<AssessmentsState, AssessmentsEvent>>
        else throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_child_assessments, container, false)

        return view
    }

    override fun onPause() {
        super.onPause()
        // Hides the overlay before the bindings that control it are torn down, so it is not left
        // showing while paused.
        forceDetach()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        compositeDisposable = CompositeDisposable()
        listener?.onFragmentResumed("fragment_children_assessments")

        // Adding the returned Disposable lets onPause stop these bindings; if listener is null,
        // nothing is attached.
        listener?.onAttachFeedbacks(bindUI)?.addTo(compositeDisposable)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called with each distinct showEmptyState value, and it does nothing while
     * assessmentsEmptyState is still null.
     */
    private fun assessmentsEmptyStateSetup(shouldShow: Boolean) {
        if (shouldShow) {
            assessmentsEmptyState?.attach()
        } else {
            assessmentsEmptyState?.detach()
        }
    }

    private fun forceDetach() {
        assessmentsEmptyState?.detach()
    }

    /**
     * Needs a created view, since it uses view!!, which is why it runs from onResume.
     */
    private fun loadData() {
        view!!.findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView).adapter = childAssessmentsAdapter

        // Without a context the previous empty state is kept untouched
        context?.let {
            // The overlay is anchored to the layout's rootView and then detached at once, so it
            // starts hidden until the state asks for it.
            assessmentsEmptyState = EmptyState(StateType.Assessment, it, view!!.findViewById(R.id.rootView))
            assessmentsEmptyState?.detach()
        }
    }

    private fun updateAssessmentsList(assessmentsViewModels: Map<String, List<AssessmentViewModel>>) {
        childAssessmentsAdapter.update(assessmentsViewModels)
    }

    /*
    RxFeedback
     */

    private val bindUI: Feedback<AssessmentsState, AssessmentsEvent> =
            bind { stateSource ->
                val source = stateSource.source
                // The first list holds state-to-UI subscriptions, and the second holds the event
                // sources. Each subscription uses distinctUntilChanged, so showEmptyState values
                // true, true, false cause only two calls: one attach, then one detach.
                Bindings(
                        listOf(
                                source.map { it.assessmentsViewModels }
                                        .distinctUntilChanged()
                                        .subscribe { updateAssessmentsList(it) },

                                source.map { it.showEmptyState }
                                        .distinctUntilChanged()
                                        .subscribe(::assessmentsEmptyStateSetup),

                                source.map { it.isFilterVisible }
                                        .distinctUntilChanged()
                                        .subscribe { filterVisible ->
                                            view!!.findViewById<RelativeLayout>(R.id.rlFilter).visibility =
                                                    if (filterVisible) View.VISIBLE else View.GONE
                                        },

                                source.map { it.filterActivated }
                                        .distinctUntilChanged()
                                        .subscribe { activated ->
                                            view!!.findViewById<DCRoundedButton>(R.id.buttonFilterAssessments)
                                                    .isActivated = activated
                                        }
                        ),

                        listOf(
                                view!!.findViewById<DCRoundedButton>(R.id.buttonFilterAssessments).watchClicks { AssessmentsEvent.ClickedFilter }
                        )
                )
            }

}
