/*
 * Supplies LandingLayoutRunner as the only view runner MainActivity passes to startFlow.
 */
@file:JvmName("ViewRegistryKt")

package com.zenvatra.daycarechannelparent.Launch

import com.zenvatra.daycarechannelattendance.AppFlows.flows.landing.LandingLayoutRunner
import com.feedbacktree.flow.ui.views.core.ViewRegistry

val appViewRegistry =
    ViewRegistry(
        LandingLayoutRunner
    )
