/*
 * Runs the landing permission flow, starting from a check with an empty list and no feedbacks, so
 * every state change comes from events sent to the sink.
 */
package com.zenvatra.daycarechannelattendance.AppFlows.flows.landing

import com.feedbacktree.flow.core.Flow
import com.feedbacktree.flow.core.RenderingContext

object LandingFlow : Flow<Unit, State, Event, Boolean, Any>(
    reduce = reduce(),
    feedbacks = emptyList()
) {
    override fun initialState(input: Unit): State = State.CheckingPermissions(emptyList())

    /**
     * Each state, Completed included, is rendered as a LandingScreen holding the flow's sink.
     */
    override fun render(state: State, context: RenderingContext): Any =
        LandingScreen(state, sink())
}
