/*
 * Turns the ParentState stream into UI updates on ParentsProfileActivity. Each of the six
 * pipelines uses a mapper to read one value from the state and drops repeated values with
 * distinctUntilChanged. A consumer then pushes the value to the activity. Consumers hold this
 * ActivityBindings only to reach its activity.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class ActivityBindings(val activity: ParentsProfileActivity) : Function1<ObservableSchedulerContext<ParentState>, Bindings<ParentEvent>> {
    override fun invoke(stateSource: ObservableSchedulerContext<ParentState>): Bindings<ParentEvent> {
        val source = stateSource.source
        // Because of distinctUntilChanged, a state change that leaves a field the same makes no
        // new call on the activity for that field.
        val uiBindings = listOf(
            source.map(DrawerVisibilityMapper).distinctUntilChanged().subscribe(DrawerToggleConsumer(this)),
            source.map(FragmentTitleMapper).distinctUntilChanged().subscribe(ActionBarTitleConsumer(this)),
            source.map(BackButtonVisibleMapper).distinctUntilChanged().subscribe(BackButtonVisibleConsumer(this)),
            source.map(BottomSheetVisibleMapper).distinctUntilChanged().subscribe(BottomSheetHideConsumer(this)),
            source.map(TopIconsVisibleMapper).distinctUntilChanged().subscribe(HideTopIconsConsumer(this)),
            source.map(LoaderVisibilityMapper).distinctUntilChanged().subscribe(LoadingBarConsumer(this))
        )

        // Only UI subscriptions are returned; the list of event sources is empty.
        return Bindings(uiBindings, emptyList())
    }
}
