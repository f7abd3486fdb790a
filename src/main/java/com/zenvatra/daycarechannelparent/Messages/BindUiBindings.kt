/*
 * Binds the messages screen to the feedback loop. Each subscription maps the state stream through
 * a selector and drops repeats with distinctUntilChanged. It then hands the value to a consumer
 * that calls back into this object's activity. The one event source turns send-button clicks into
 * SendMessage events.
 */
package com.zenvatra.daycarechannelparent.Messages

import android.widget.Button

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

class BindUiBindings(
        val activity: MessagesActivity
) : (ObservableSchedulerContext<MessageState>) -> Bindings<MessagesEvent> {
    override fun invoke(stateSource: ObservableSchedulerContext<MessageState>): Bindings<MessagesEvent> = Bindings(
            listOf(
                    stateSource.source.map(DrawerVisibilitySelector::apply).distinctUntilChanged().subscribe(DrawerToggleConsumer(this)),
                    stateSource.source.map(LoaderVisibilitySelector::apply).distinctUntilChanged().subscribe(LoaderConsumer(this)),
                    stateSource.source.map(SendButtonEnabledSelector::apply).distinctUntilChanged().subscribe(SendButtonEnabledConsumer(this)),
                    stateSource.source.map(SendButtonVisibleSelector::apply).distinctUntilChanged().subscribe(SendButtonVisibleConsumer(this)),
                    stateSource.source.map(BackButtonVisibleSelector::apply).distinctUntilChanged().subscribe(BackButtonVisibleConsumer(this)),
                    stateSource.source.map(BottomSheetVisibleSelector::apply).distinctUntilChanged().subscribe(BottomSheetHideConsumer(this)),
                    stateSource.source.map(TopIconsVisibleSelector::apply).distinctUntilChanged().subscribe(TopIconsHideConsumer(this)),
                    stateSource.source.map(TitleSelector::apply).distinctUntilChanged().subscribe(TitleConsumer(this))
            ),

            listOf(
                    activity.findViewById<Button>(R.id.sendButton).watchClicks(SendMessageEventMapper)
            )
    )
}
