/*
 * Screen model pairing the landing flow's current state with the sink that receives its events.
 */
package com.zenvatra.daycarechannelattendance.AppFlows.flows.landing

import com.feedbacktree.flow.core.Sink
import com.feedbacktree.flow.ui.views.Screen

data class LandingScreen(
    val state: State,
    override val sink: Sink<Event>
) : Screen<Event>
