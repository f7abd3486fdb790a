/*
 * Binds the activation state to the activity's bars through seven independent subscriptions. Each
 * one maps the state to a single value and drops repeats with distinctUntilChanged. It then hands
 * the value to a consumer built with this binding, or, for the last one, straight to
 * activity.showActionBar. The events list is empty, so this binding only reads state.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.actionBarIconsVisibility
import com.zenvatra.daycarechannelparent.Activation.RxSection.showActionBar
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

/** Pushes the state into the activity's bars; the screen's own events come from its fragments. */
class BindUiBindings(val activity: ActivationActivity) : (ObservableSchedulerContext<ActivationState>) -> Bindings<ActivationEvent> {
    /**
     * Each value is filtered separately. For example, two states in a row with the same title but
     * different drawer visibility call SetActionBarTitleConsumer once and DrawerSetupConsumer
     * twice.
     */
    override fun invoke(stateSource: ObservableSchedulerContext<ActivationState>): Bindings<ActivationEvent> = Bindings(
        listOf(
            stateSource.source.map(DrawerVisibilityFunction).distinctUntilChanged().subscribe(DrawerSetupConsumer(this)),
            stateSource.source.map(FragmentTitleFunction).distinctUntilChanged().subscribe(SetActionBarTitleConsumer(this)),
            stateSource.source.map(BackButtonVisibleFunction).distinctUntilChanged().subscribe(SetBackButtonVisibleConsumer(this)),
            stateSource.source.map(SetDisplayShowTitleFunction).distinctUntilChanged().subscribe(SetDisplayShowTitleConsumer(this)),
            stateSource.source.map(BottomSheetVisibleFunction).distinctUntilChanged().subscribe(HideBottomSheetConsumer(this)),
            stateSource.source.map { it.actionBarIconsVisibility }.distinctUntilChanged().subscribe(HideTopIconsConsumer(this)),
            stateSource.source.map { it.showActionBar }.distinctUntilChanged().subscribe { activity.showActionBar(it) }
        ),
        emptyList()
    )
}
