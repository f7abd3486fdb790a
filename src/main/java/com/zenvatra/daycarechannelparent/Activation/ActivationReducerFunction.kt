/*
 * Wraps an ActivationEventReducer as a plain (state, event) -> state function, so each call hands
 * both arguments unchanged to reduce and returns the state it produces.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEventReducer
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState

internal class ActivationReducerFunction(private val reducer: ActivationEventReducer) :
    (ActivationState, ActivationEvent) -> ActivationState {
    override fun invoke(state: ActivationState, event: ActivationEvent): ActivationState =
        reducer.reduce(state, event)
}
