/*
 * Shows the dashboard screen: two RecyclerViews fed by separate FeedsAdapter instances, a
 * ChildCardSelector for schedule children, and optional BubbleShowCase tips. The host activity
 * must implement FragmentListener, which onAttach checks. On each onResume the fragment reports
 * itself to the host, hands over the bindUI feedback plus a user tour react feedback, keeps the
 * returned Disposable, and then wires the adapters. The consumers in this package push
 * state-derived data in through updateList, updateTodayList and loadScheduleChildrenSelector, and
 * onPause disposes every stored subscription.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Dashboard.Adapters.FeedsAdapter
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.getColor
import com.zenvatra.daycarechannelparent.widget.ChildCardSelector
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class DashboardFragment : BaseFragment() {

    companion object {

        /**
         * @return A new instance of fragment DashboardFragment.
         */
        fun newInstance(): DashboardFragment {
            // Arguments start as an empty Bundle, and this class never reads anything back from
            // them.
            val args = Bundle()
            val fragment = DashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach. Only the raw FragmentListener type is checked there, because the function
     * type argument is erased at runtime.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent>>? =
        null

    /**
     * Holds the feedback subscription from each onResume. onPause disposes and empties it, so a
     * resume after a pause starts from an empty list.
     */
    private val disposables: MutableList<Disposable> = mutableListOf()
    /**
     * Both adapters are created with the fragment. Updates that arrive before loadData attaches
     * them still land in the instances that end up on screen.
     */
    var feedsAdapter: FeedsAdapter = FeedsAdapter()
    var todayFeedsAdapter: FeedsAdapter = FeedsAdapter()

    /**
     * Built once per fragment instance and passed again on every resume, while the user tour
     * feedback is rebuilt by userTourFeedback each time.
     */
    private val bindUI = bind(DashboardFragmentBindUi(this))

    internal fun generateShowCase(
        title: String,
        text: String,
        isArrowTop: Boolean?,
        view: View? = null
    ): BubbleShowCaseBuilder {

        // activity!! throws if the fragment is not attached. The builder is returned without being
        // shown, so the caller decides when to display it. A null isArrowTop keeps the builder's
        // default arrow position, and a null view leaves the bubble without a target view.
        val builder = BubbleShowCaseBuilder(activity!!)
            .title(title)
            .description(text)
            .backgroundColor(getColor(R.color.colorPrimary))
            .textColor(getColor(R.color.white))

        if (isArrowTop != null)
            builder.arrowPosition(if (isArrowTop) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM)

        if (view != null)
            builder.targetView(view)

        return builder
    }

    private fun loadData() {
        // Runs on every resume. It gives each list a fresh LinearLayoutManager and reattaches the
        // same two adapter instances, so their existing contents carry over.
        val linearLayoutManager = LinearLayoutManager(this.context)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFeeds).layoutManager =
            linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFeeds).adapter = feedsAdapter

        requireView().findViewById<RecyclerView>(R.id.todayFeeds).layoutManager =
            LinearLayoutManager(this.context)

        requireView().findViewById<RecyclerView>(R.id.todayFeeds).adapter = todayFeedsAdapter
    }

    internal fun loadScheduleChildrenSelector(childrenViewModels: List<ChildViewModel>) {
        // Converts each child view model to a ChildDto in list order; an empty input hands the
        // selector an empty list.
        val children = mutableListOf<ChildDto>()
        childrenViewModels.forEach {
            children.add(it.toChild())
        }

        requireView().findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector)
            .setChildren(children, DashboardFragmentLoadScheduleChildrenSelector)
    }

    internal fun updateList(feedsViewModels: List<FeedViewModel>) {
        feedsAdapter.update(feedsViewModels)
    }

    internal fun updateTodayList(feedsViewModels: List<FeedViewModel>) {
        todayFeedsAdapter.update(feedsViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time: any host that is not a FragmentListener ends in a
        // RuntimeException, so listener is set whenever onAttach returns normally.
        if (context is FragmentListener<*>) {
            this.listener =
                context as FragmentListener<(ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    /**
     * Pairs the DashboardFragmentUserTourFeedback query with UserTourFeedbackFunction effects
     * through rxfeedback's react, giving the host a second feedback to run beside bindUI.
     */
    private fun userTourFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> =
        react(query = DashboardFragmentUserTourFeedback, effects = UserTourFeedbackFunction(this@DashboardFragment))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onPause() {
        super.onPause()

        // Disposing and then clearing stops both feedbacks while the fragment is paused. It also
        // keeps the next onResume from leaving a second live subscription.
        disposables.forEach {
            it.dispose()
        }

        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        listener?.onFragmentResumed("tag_dashboard")

        // The host receives both feedbacks at once and returns one Disposable. The result is null
        // when listener is null, and only a non-null result is kept for onPause to dispose.
        val feedback = listener?.onAttachFeedbacks(*arrayOf(bindUI, userTourFeedback()))

        if (feedback != null)
            disposables.add(feedback)

        // The adapters are wired after subscribing, and updates emitted in between already went to
        // the adapter fields that loadData now attaches.
        loadData()
    }
}
