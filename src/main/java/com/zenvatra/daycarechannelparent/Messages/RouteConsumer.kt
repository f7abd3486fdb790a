/*
 * Passes each route that RoutesBindings emits to the activity's gotoRoute. Repeats and empty
 * Optionals are removed upstream before a route arrives here.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState

import io.reactivex.functions.Consumer

class RouteConsumer(private val bindings: RoutesBindings) : Consumer<MessageState.Route> {
    override fun accept(route: MessageState.Route) = bindings.activity.gotoRoute(route)
}
