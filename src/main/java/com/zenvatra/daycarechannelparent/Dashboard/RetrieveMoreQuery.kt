/*
 * Exposes DashboardState's retreiveMoredata extension as a function from state to Optional<Unit>,
 * by delegation.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.retreiveMoredata

import org.notests.rxfeedback.Optional

object RetrieveMoreQuery : (DashboardState) -> Optional<Unit> by DashboardState::retreiveMoredata
