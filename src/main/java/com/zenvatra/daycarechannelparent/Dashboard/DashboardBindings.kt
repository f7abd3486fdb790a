/*
 * Wires the dashboard screen into an rxfeedback loop. Given the state stream, each entry in the
 * subscriptions list projects one slice of DashboardState with a selector or mapper, drops repeats
 * with distinctUntilChanged, and hands the value to a consumer or a direct view update. The events
 * list turns taps, adapter clicks, drawer changes and bottom-sheet state changes into
 * DashboardEvent values that the feedback loop feeds back into the state. Views are looked up when
 * invoke runs, so the activity's layout and adapters must exist by then.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout

import com.zenvatra.daycarechannelparent.BottomSheet.DashboardBottomSheet
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.dueTodayText
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.loaderVisibility
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.drawerStateChanged
import com.zenvatra.daycarechannelparent.Utils.setOnStatesChanged
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import io.reactivex.Observable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

/**
 * Declared as a function from the scheduler context to Bindings, so an instance can be used
 * directly as that function type; it keeps the activity to reach views and adapters.
 */
class DashboardBindings(val activity: DashboardActivity): ((ObservableSchedulerContext<DashboardState>) -> Bindings<DashboardEvent>) {
    override fun invoke(activityState: ObservableSchedulerContext<DashboardState>): Bindings<DashboardEvent> {

        // Every subscription below subscribes separately to this same source, so each state
        // emission runs every selector, and distinctUntilChanged stops a consumer from firing
        // unless its own slice changed; for example, a state change that affects only the drawer
        // leaves the due-today text untouched.
        val activityStateMap: Observable<DashboardState> = activityState.source
        // The subscriptions list collects the Disposable returned by each subscribe call, and the
        // consumer classes are built with this bindings object rather than the activity. Two
        // slices, the parent data and the due-today text, are handled by inline lambdas, and the
        // due-today TextView is looked up again on each new value.
        val dashboard = Bindings<DashboardEvent>(
                subscriptions = listOf(
                        activityStateMap.map(ParentDataMapper).distinctUntilChanged().subscribe { parentData -> activity.setParentData(parentData) },
                        activityStateMap.map{it.dueTodayText}.distinctUntilChanged().subscribe { dueToday ->
                            activity.findViewById<TextView>(R.id.tvDueToday).text = dueToday
                        },
                        activityStateMap.map { it.loaderVisibility }.distinctUntilChanged().subscribe(ProgressBarVisibilityConsumer(this)),
                        activityStateMap.map(OverDueTextSelector).distinctUntilChanged().subscribe(OverDueTextConsumer(this)),
                        activityStateMap.map(TasksCounterSelector).distinctUntilChanged().subscribe(TasksCounterConsumer(this)),
                        activityStateMap.map(AbsencesCounterSelector).distinctUntilChanged().subscribe(BottomSheetCounterAbsentConsumer(this)),
                        activityStateMap.map(BottomSheetViewModelsMapper).distinctUntilChanged().subscribe(BottomSheetListConsumer(this)),
                        activityStateMap.map(BottomSheetStateSelector).distinctUntilChanged().subscribe(BottomSheetStateConsumer(this)),
                        activityStateMap.map(SliderOffsetMapper).distinctUntilChanged().subscribe(SliderOffsetConsumer(this)),
                        activityStateMap.map(DimViewVisibilitySelector).distinctUntilChanged().subscribe(DimViewVisibilityConsumer(this)),
                        activityStateMap.map(CheckInVisibilitySelector).distinctUntilChanged().subscribe(CheckInVisibilityConsumer(this)),
                        activityStateMap.map(CheckOutVisibilitySelector).distinctUntilChanged().subscribe(CheckOutVisibilityConsumer(this)),
                        activityStateMap.map(ChildrenViewModelsMapper).distinctUntilChanged().subscribe(ChildrenListConsumer(this)),
                        activityStateMap.map(DrawerViewModelsMapper).distinctUntilChanged().subscribe(DrawerListConsumer(this)),
                        activityStateMap.map(DrawerOpenedSelector).distinctUntilChanged().subscribe(DrawerStateConsumer(this)),
                        activityStateMap.map(DrawerVisibilityMapper).distinctUntilChanged().subscribe(DrawerToggleConsumer(this)),
                        activityStateMap.map(BackButtonVisibleSelector).distinctUntilChanged().subscribe(BackButtonVisibleConsumer(this)),
                        activityStateMap.map(FragmentTitleSelector).distinctUntilChanged().subscribe(FragmentTitleConsumer(this)),
                        activityStateMap.map(UnreadMessagesPresentMapper).distinctUntilChanged().subscribe(MessageIconConsumer(this)),
                        activityStateMap.map(MessagesVisibilitySelector).distinctUntilChanged().subscribe(MessagesButtonVisibilityConsumer(this))
                ),
                events = listOf(
                        activity.childrenAdapter.clicks().map(ClickedChildMapper),
                        activity.findViewById<Button>(R.id.btReport).watchClicks(ClickedReportMapper),
                        activity.findViewById<DrawerLayout>(R.id.activity_main).drawerStateChanged().map(DrawerStateChangedMapper),
                        activity.drawerAdapter.clicks().map(ClickedDrawerMapper),
                        activity.findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).bottomSheetBehavior.setOnStatesChanged().map {
                            // Each bottom-sheet state becomes a StatesChanged event carrying that
                            // state and an offset: state 3 gives 1f and any other state, such as
                            // 4, gives 0f, so this source only ever reports those two offsets.
                            DashboardEvent.StatesChanged(DashboardState.BottomSheetData(it, if (it == 3) 1f else 0f))
                        },
                        activity.findViewById<View>(R.id.backgroundDimView).watchClicks(ClickedDimViewMapper),
                        activity.findViewById<LinearLayout>(R.id.bottomSheetCountersLayout).watchClicks(ClickedBottomSheetMapper),
                        activity.findViewById<ImageButton>(R.id.ibNotifications).watchClicks(OpenedNotificationsMapper),
                        activity.findViewById<ImageButton>(R.id.ibMessages).watchClicks(OpenedMessagesMapper),
                        activity.findViewById<LinearLayout>(R.id.llParent).watchClicks { DashboardEvent.ClickedParent },
                        activity.findViewById<CardView>(R.id.cardViewCheckIn).watchClicks { DashboardEvent.ClickedCheckIn },
                        activity.findViewById<CardView>(R.id.cardViewCheckOut).watchClicks { DashboardEvent.ClickedCheckOut },
                        activity.findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).bottomSheetAdapter
                                .clicks().map { DashboardEvent.ClickedBottomSheetItem(it) }
                )
        )
        // The returned Bindings pairs the view-updating subscriptions with the event streams; the
        // event observables are only built here, not subscribed, so clicks reach the state only
        // once the feedback loop subscribes to them.
        return dashboard
    }
}
