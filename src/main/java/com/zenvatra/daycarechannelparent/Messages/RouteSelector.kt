/*
 * Returns the state's route still wrapped in Optional. RoutesBindings removes repeats and unwraps
 * the route afterwards.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState

import io.reactivex.functions.Function

import org.notests.rxfeedback.Optional

object RouteSelector : Function<MessageState, Optional<MessageState.Route>> {
    override fun apply(it: MessageState) = it.route
}
