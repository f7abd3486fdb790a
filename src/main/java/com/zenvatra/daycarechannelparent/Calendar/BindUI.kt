/*
 * Binds calendar state to the screen's chrome. For each UI aspect, a stateless mapper projects the
 * state to one value, distinctUntilChanged drops repeats, and a consumer calls back into the
 * activity through this class's activity field. Seven independent subscriptions share the same
 * state source, so each one reacts only to its own value. No events are returned, so this binding
 * only reads state and never feeds the loop.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

import io.reactivex.Observable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class BindUI(val activity: CalendarActivity): (ObservableSchedulerContext<CalendarState>) -> Bindings<CalendarEvent> {

    override fun invoke(stateSource: ObservableSchedulerContext<CalendarState>): Bindings<CalendarEvent> {

        val state = stateSource.source

        // Because of distinctUntilChanged, a loader value repeated across three states calls the
        // activity once, not three times. The month title and fragment title subscriptions both
        // call setActionBarTitle, so whichever changed most recently sets the title.
        val subscriptions = listOf(
                state.map(BindUIScrolledMonthMapper).distinctUntilChanged()
                        .subscribe(BindUIMonthTitleConsumer(this)),
                state.map(BindUILoaderVisibilityMapper).distinctUntilChanged()
                        .subscribe(BindUILoaderConsumer(this)),

                state.map(BindUIDrawerVisibilityMapper).distinctUntilChanged()
                        .subscribe(BindUIDrawerToggleConsumer(this)),

                state.map(BindUIFragmentTitleMapper).distinctUntilChanged()
                        .subscribe(BindUIActionBarTitleConsumer(this)),

                state.map(BindUIBackButtonVisibleMapper).distinctUntilChanged()
                        .subscribe(BindUIBackButtonVisibleConsumer(this)),

                state.map(BindUIBottomSheetVisibilityMapper).distinctUntilChanged()
                        .subscribe(BindUIBottomSheetHideConsumer(this)),

                state.map(BindUITopIconsVisibleMapper).distinctUntilChanged()
                        .subscribe(BindUITopIconsHideConsumer(this))
        )


        // Empty list: this binding emits no CalendarEvent.
        val events = emptyList<Observable<CalendarEvent>>()

        return Bindings(subscriptions, events)
    }

}
