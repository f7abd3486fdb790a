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
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.getDueTodayText
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.getLoaderVisibility
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.drawerStateChanged
import com.zenvatra.daycarechannelparent.Utils.setOnStatesChanged
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import io.reactivex.Observable

import org.dalrivan.rxfeedback.Bindings
import org.dalrivan.rxfeedback.ObservableSchedulerContext

/**
 * Implements the feedback function type, so an instance can be passed where RxFeedback expects a
 * UI feedback loop that reads state and emits events.
 */
class DashboardBindings(private val activity: DashboardActivity): ((ObservableSchedulerContext<DashboardState>) -> Bindings<DashboardEvent>) {
    /**
     * Every findViewById below runs here, so the activity's layout and adapters must already exist
     * when this is invoked.
     */
    override fun invoke(activityState: ObservableSchedulerContext<DashboardState>): Bindings<DashboardEvent> {

        // Each subscription maps the whole state to one slice and drops repeats with
        // distinctUntilChanged, so re-emitting an unchanged state does not redraw views or show
        // the same toast or dialog again.
        val activityStateMap: Observable<DashboardState> = activityState.source
        // Subscriptions push state into views. Events turn view interactions into DashboardEvent
        // inputs for the reducer. The same attendanceBottomSheet view feeds both its state-change
        // and item-click events.
        val dashboard = Bindings<DashboardEvent>(
                subscriptions = listOf(
                        activityStateMap.map(displayScreenError).distinctUntilChanged().subscribe(displayScreenErrorToastMessage),
                        activityStateMap.map(displayToastSuccessMessage).distinctUntilChanged().subscribe(displaySuccessToastMessage),
                        activityStateMap.map(dtoParentData).distinctUntilChanged().subscribe { parentData -> activity.setParentData(parentData) },
                        activityStateMap.map{getDueTodayText(it)}.distinctUntilChanged().subscribe { dueToday ->
                            activity.findViewById<TextView>(R.id.tvDueToday).text = dueToday
                        },
                        activityStateMap.map { getLoaderVisibility(it) }.distinctUntilChanged().subscribe(loaderVisibility),
                        activityStateMap.map(dtoChildrenInCheckIn).distinctUntilChanged().subscribe(childrenInCheckIn),
                        activityStateMap.map(askCheckDate).distinctUntilChanged().subscribe(askCheckDate),
                        activityStateMap.map(askCheckOutPickupData).distinctUntilChanged().subscribe(askCheckOutPickupData),
                        activityStateMap.map(clickedCheckInChild).distinctUntilChanged().subscribe(clickedCheckInChild),
                        activityStateMap.map(clickedCheckOutChild).distinctUntilChanged().subscribe(clickedCheckOutChild),
                        activityStateMap.map(dtoChildCheckedOut).distinctUntilChanged().subscribe(childCheckedOut),
                        activityStateMap.map(dtoChildCheckedIn).distinctUntilChanged().subscribe { child ->
                            childCheckedIn(child, activity)
                        },
                        activityStateMap.map(dtoAvailableChildrenList).distinctUntilChanged().subscribe(availableChildrenList),
                        activityStateMap.map(dtoCheckDialogDuration).distinctUntilChanged().subscribe(checkDialogDuration),
                        activityStateMap.map(dtoCheckDialogOptionClicked).distinctUntilChanged().subscribe(checkDialogOptionClicked),
                        activityStateMap.map(askCancelBackEvent).distinctUntilChanged().subscribe(askCancelBackEvent),
                        activityStateMap.map(askCancelCheckIn).distinctUntilChanged().subscribe(askCancelCheckIn),
                        activityStateMap.map(askCancelCheckOut).distinctUntilChanged().subscribe(askCancelCheckOut),
                        activityStateMap.map(showCancelCheckInMessage).distinctUntilChanged().subscribe(showCancelCheckInMessage)
                ),
                events = listOf(
                        activity.childrenAdapter.clicks().map(filterProfile),
                        activity.findViewById<Button>(R.id.btReport).watchClicks { DashboardEvent.ClickedReports(true, "today") },
                        activity.findViewById<DrawerLayout>(R.id.activity_main).drawerStateChanged().map { DashboardEvent.ClickedDrawer(true) },
                        activity.drawerAdapter.clicks().map { DashboardEvent.ClickedDrawerItem(it) },
                        activity.findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).bottomSheetBehavior.setOnStatesChanged().map {
                            // Every bottom sheet state change becomes its own event, so a drag
                            // passing through several states emits several events in order.
                            DashboardEvent.AttendanceBottomSheetActions(it)
                        },
                        activity.findViewById<View>(R.id.backgroundDimView).watchClicks { DashboardEvent.ClickBottomSheetBackgroundDimView },
                        activity.findViewById<LinearLayout>(R.id.bottomSheetCountersLayout).watchClicks { DashboardEvent.ClickBottomSheetCounterLayout },
                        activity.findViewById<ImageButton>(R.id.ibNotifications).watchClicks { DashboardEvent.ClickNotifications },
                        activity.findViewById<ImageButton>(R.id.ibMessages).watchClicks { DashboardEvent.ClickMessages },
                        activity.findViewById<LinearLayout>(R.id.llParent).watchClicks { DashboardEvent.ClickedParent },
                        activity.findViewById<CardView>(R.id.cardViewCheckIn).watchClicks { DashboardEvent.ClickedCheckIn },
                        activity.findViewById<CardView>(R.id.cardViewCheckOut).watchClicks { DashboardEvent.ClickedCheckOut },
                        activity.findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).bottomSheetAdapter
                                .clicks().map { DashboardEvent.ClickedBottomSheetItem(it) }
                )
        )
        return dashboard
    }
}
