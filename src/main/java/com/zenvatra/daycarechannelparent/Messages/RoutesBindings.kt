package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Utils.collectNotNull

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

/**
 * Navigation-only binding: it watches state and emits no events.
 */
class RoutesBindings(
        val activity: MessagesActivity
) : (ObservableSchedulerContext<MessageState>) -> Bindings<MessagesEvent> {
    /**
     * collectNotNull unwraps the Optional to a Route; distinctUntilChanged lets each route act once
     * until Navigated clears it, so later states carrying it push no second fragment.
     */
    override fun invoke(stateSource: ObservableSchedulerContext<MessageState>): Bindings<MessagesEvent> = Bindings(
            subscriptions = listOf(
                    stateSource.source
                            .map(RouteSelector::apply)
                            .distinctUntilChanged()
                            .collectNotNull()
                            .subscribe(RouteConsumer(this))
            ),

            events = listOf()
    )
}
