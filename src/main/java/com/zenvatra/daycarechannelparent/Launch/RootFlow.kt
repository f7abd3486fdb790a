/*
 * Defines the root flow MainActivity starts: a single Landing state that ignores every event and
 * renders LandingFlow as a child, completing with that child's Boolean output.
 */
package com.zenvatra.daycarechannelparent.Launch

import com.zenvatra.daycarechannelattendance.AppFlows.flows.landing.LandingFlow
import com.feedbacktree.flow.core.Flow
import com.feedbacktree.flow.core.RenderingContext
import com.feedbacktree.flow.core.StateCompletable

/**
 * Modeling and runs a Session from [MainActivity]/[MainActivity].
 */
object RootFlow : Flow<Unit, RootFlow.State, RootFlow.Event, Boolean, Any>(RootFlow::reduce, feedbacks = emptyList()) {

    override fun initialState(input: Unit): State = State.Landing

    /**
     * WorkFlow Steps.
     */
    sealed class State : StateCompletable<Boolean> {
        /**
         * No state completes on its own; the flow's output comes only from complete() in render.
         */
        override val flowOutput: Boolean? = null

        object Landing : State()
    }

    sealed class Event

    /**
     * With no events declared and no feedbacks, the state stays Landing.
     */
    fun reduce(state: State, event: Event): State {
        return state
    }

    override fun render(state: State, context: RenderingContext): Any {
        return when (state) {
            State.Landing -> {
                context.renderChild(LandingFlow, onComplete = { complete(it) })
            }
        }
    }
}
