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
import org.dalrivan.rxfeedback.Bindings
import org.dalrivan.rxfeedback.ObservableSchedulerContext

/**
 * Turns dashboard state into view updates, and view interactions into DashboardEvent values, for
 * the rxfeedback loop. It keeps the fragment so the bindings can read its adapters and views.
 */
class DashboardFragmentBindUi(private val fragment: DashboardFragment): (ObservableSchedulerContext<DashboardState>) -> Bindings<DashboardEvent> {

    /**
     * Call this only while fragment.view is non-null. Every findViewById call dereferences it with
     * !!, so invoking it before the view exists or after it is destroyed throws.
     */
    override fun invoke(stateSource: ObservableSchedulerContext<DashboardState>): Bindings<DashboardEvent> {


        // Each subscription maps the state to one slice and passes it through
        // distinctUntilChanged. A consumer therefore runs only when its own slice differs from the
        // previous value, not on every state emission. Both schedule selector events come from the
        // same ChildCardSelector view.
        return Bindings(
                subscriptions = listOf(
                        stateSource.source.map(DashboardState::bindUiMapper).distinctUntilChanged().subscribe(::bindUiConsumer),
                        stateSource.source.map(DashboardState::bindUiMapper2).distinctUntilChanged().subscribe(::bindUiConsumer2),
                        stateSource.source.map(DashboardState::bindUiMapper3).distinctUntilChanged().subscribe(::bindUiConsumer3),
                        stateSource.source.map(DashboardState::bindUiMapper4).distinctUntilChanged().subscribe(::bindUiConsumer4),
                        stateSource.source.map(DashboardState::bindUiMapper5).distinctUntilChanged().subscribe(::bindUiConsumer5),
                        stateSource.source.map(DashboardState::bindUiMapper6).distinctUntilChanged().subscribe(::bindUiConsumer6),
                        stateSource.source.map(DashboardState::bindUiMapper7).distinctUntilChanged().subscribe(::bindUiConsumer7),
                        stateSource.source.map(DashboardState::bindUiMapper8).distinctUntilChanged().subscribe(::bindUiConsumer8),
                        stateSource.source.map(DashboardState::bindUiMapper9).distinctUntilChanged().subscribe(::bindUiConsumer9),
                        stateSource.source.map(DashboardState::bindUiMapper10).distinctUntilChanged().subscribe(::bindUiConsumer10),
                        stateSource.source.map(DashboardState::bindUiMapper11).distinctUntilChanged().subscribe(::bindUiConsumer11),
                        stateSource.source.map(DashboardState::bindUiMapper12).distinctUntilChanged().subscribe(::bindUiConsumer12),
                        stateSource.source.map(DashboardState::bindUiMapper13).distinctUntilChanged().subscribe(::bindUiConsumer13),
                        stateSource.source.map(DashboardState::bindUiMapper14).distinctUntilChanged().subscribe(::bindUiConsumer14),
                        stateSource.source.map(DashboardState::bindUiMapper15).distinctUntilChanged().subscribe(::bindUiConsumer15)
                    ),
                events = listOf(
                    fragment.todayFeedsAdapter.clicks().map { DashboardEvent.ClickedTodayFeedAt(it) },
                    fragment.feedsAdapter.clicks().map { DashboardEvent.ClickedFeedAt(it) },
                    fragment.view!!.findViewById<NestedScrollView>(R.id.scrollView).bottomReached().map { DashboardEvent.BottomReached },
                        fragment.view!!.findViewById<TextView>(R.id.viewMoreButton).watchClicks {  DashboardEvent.TapViewMore },
                        fragment.view!!.findViewById<DCRoundedButton>(R.id.buttonFilterFeeds).watchClicks { DashboardEvent.ClickedFeedFilter },
                        fragment.view!!.findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector).prevClicks { DashboardEvent.TappedPrevScheduleIndex },
                        fragment.view!!.findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector).nextClicks { DashboardEvent.TappedNextScheduleIndex }
                )
        )
    }
}
