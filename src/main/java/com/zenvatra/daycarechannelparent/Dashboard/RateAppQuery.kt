/*
 * Exposes DashboardState's rateApp extension as a function from state to Optional<Unit>, by
 * delegation.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.rateApp

import org.notests.rxfeedback.Optional

object RateAppQuery : (DashboardState) -> Optional<Unit> by DashboardState::rateApp
