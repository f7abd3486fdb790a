/*
 * Connects the dashboard screen to an RxFeedback loop. State flows out to view setters, and user
 * actions flow back in as DashboardEvent values. A mapper cuts each state emission down to one
 * slice, and a slice reaches its setter only when it has changed. Clicks from the two feed
 * adapters, the scroll view reaching its bottom, and the view-more, filter, previous and next
 * controls are each mapped to an event. Both adapters and the fragment's view must exist when the
 * binding is built.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.bottomReached
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.ChildCardSelector
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

/**
 * Serves as the UI feedback of the loop, and the fragment it holds supplies the adapters and the
 * view that the bindings read from.
 */
class DashboardFragmentBindUi(val fragment: DashboardFragment): (ObservableSchedulerContext<DashboardState>) -> Bindings<DashboardEvent> {

    /**
     * Builds a new set of subscriptions and event streams on each call. It dereferences
     * fragment.view with !!, so it throws if called before the fragment's view exists or after the
     * view is gone.
     */
    override fun invoke(stateSource: ObservableSchedulerContext<DashboardState>): Bindings<DashboardEvent> {


        // Every subscription maps the state to one value, drops repeats with distinctUntilChanged,
        // then passes the value to a setter built with this binder. For example, a state change
        // that only adds feeds leaves the visibility and button-enabled values equal, so those
        // setters are not called again. On the event side, the same selector card is looked up
        // twice, once for previous clicks and once for next clicks.
        return Bindings(
                subscriptions = listOf(
                        stateSource.source.map(FeedsViewModelsMapper).distinctUntilChanged().subscribe(FeedsListUpdater(this)),
                        stateSource.source.map(DailyFeedsMapper).distinctUntilChanged().subscribe(TodayFeedsListUpdater(this)),
                        stateSource.source.map(ChildrenViewModelsMapper).distinctUntilChanged().subscribe(ScheduleChildrenLoader(this)),
                        stateSource.source.map(ChildMapper).distinctUntilChanged().subscribe(ChildInfoSetter(this)),
                        stateSource.source.map(NextButtonEnabledMapper).distinctUntilChanged().subscribe(ChildSelectorNextSetter(this)),
                        stateSource.source.map(PreviousEnabledMapper).distinctUntilChanged().subscribe(ChildSelectorPreviousSetter(this)),
                        stateSource.source.map(NextPreviousVisibleMapper).distinctUntilChanged().subscribe(ScheduleButtonsVisibilityUpdater(this)),
                        stateSource.source.map(ScheduleCardVisibilityMapper).distinctUntilChanged().subscribe(ScheduleCardVisibilitySetter(this)),
                        stateSource.source.map(RecyclerViewVisibilityMapper).distinctUntilChanged().subscribe(FeedsRecyclerVisibilitySetter(this)),
                        stateSource.source.map(FilterActivatedMapper).distinctUntilChanged().subscribe(FilterButtonActivatedSetter(this)),
                        stateSource.source.map(NoDataPlaceHolderTextMapper).distinctUntilChanged().subscribe(NoDataTextSetter(this)),
                        stateSource.source.map(NoDataPlaceholderVisibilityMapper).distinctUntilChanged().subscribe(NoDataVisibilitySetter(this)),
                        stateSource.source.map(TodayFeedsVisibilityMapper).distinctUntilChanged().subscribe(TodayFeedsLayoutVisibilitySetter(this)),
                        stateSource.source.map(ViewButtonTextMapper).distinctUntilChanged().subscribe(ViewMoreTextSetter(this)),
                        stateSource.source.map(ViewButtonVisibilityMapper).distinctUntilChanged().subscribe(ViewMoreLayoutVisibilitySetter(this))
                    ),
                events = listOf(
                    fragment.todayFeedsAdapter.clicks().map(DailyFeedClickMapper),
                    fragment.feedsAdapter.clicks().map(FeedClickMapper),
                    fragment.view!!.findViewById<NestedScrollView>(R.id.scrollView).bottomReached().map(ReachedListBottomMapper),
                        fragment.view!!.findViewById<TextView>(R.id.viewMoreButton).watchClicks(ViewMoreClickMapper),
                        fragment.view!!.findViewById<DCRoundedButton>(R.id.buttonFilterFeeds).watchClicks(FilterClickMapper),
                        fragment.view!!.findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector).prevClicks(PreviousClickMapper),
                        fragment.view!!.findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector).nextClicks(NextClickMapper)
                )
        )
    }
}
