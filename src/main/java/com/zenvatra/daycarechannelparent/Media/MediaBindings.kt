/*
 * Connects the media screen's state stream to its views and turns done-button clicks into events
 * for the feedback loop. Each subscription derives one value from MediaState, drops repeats with
 * distinctUntilChanged and hands the new value to a matching activity method. The views are
 * therefore touched only when that value actually changes. The single event source maps each
 * done-button click to ClickedDoneSelecting.
 */
package com.zenvatra.daycarechannelparent.Media

import android.widget.Button
import android.widget.ProgressBar
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.doneButtonVisible
import com.zenvatra.daycarechannelparent.Media.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.hideActionBar
import com.zenvatra.daycarechannelparent.Media.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.Media.RxSection.loaderVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Media.RxSection.setBottomSheetVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class MediaBindings(val activity: MediaActivity) : (ObservableSchedulerContext<MediaState>) -> Bindings<MediaEvent> {

    override fun invoke(stateSource: ObservableSchedulerContext<MediaState>): Bindings<MediaEvent> {
        // Every state emission reaches all eight subscriptions, but each one forwards only values
        // that differ from its own previous value.
        return Bindings(
                subscriptions = listOf(
                        stateSource.source.map { it.loaderVisibility }.distinctUntilChanged().subscribe {
                            // The view is looked up again on every change, and loaderVisibility is
                            // written straight to View.visibility, so it must hold a View
                            // visibility constant.
                            activity.findViewById<ProgressBar>(R.id.pbLoading).visibility = it
                        },

                        stateSource.source.map { it.isTopIconsVisible }.distinctUntilChanged().subscribe { activity.hideTopIcons(it) },

                        stateSource.source.map { it.doneButtonVisible }.distinctUntilChanged().subscribe { activity.showDoneButton(it) },

                        stateSource.source.map { it.getDrawerVisibility }.distinctUntilChanged().subscribe { activity.drawerSetupToggle(it) },

                        stateSource.source.map { it.hideActionBar }.distinctUntilChanged().subscribe { activity.hideActionBar(it) },

                        stateSource.source.map { it.setBackButtonVisible }.distinctUntilChanged().subscribe { activity.setBackButtonVisible(it) },

                        stateSource.source.map { it.setFragmentTitle }.distinctUntilChanged().subscribe { activity.setActionBarTitle(it) },

                        stateSource.source.map { it.setBottomSheetVisibility }.distinctUntilChanged().subscribe { activity.hideBottomSheet(it) }
                ),

                events = listOf(activity.findViewById<Button>(R.id.doneButton).watchClicks {
                    // Referenced without a constructor call, so each click sends the same
                    // ClickedDoneSelecting value.
                    MediaEvent.ClickedDoneSelecting
                })
        )
    }
}
