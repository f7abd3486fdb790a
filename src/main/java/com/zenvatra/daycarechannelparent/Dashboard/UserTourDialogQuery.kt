/*
 * Exposes DashboardState's openTourDialog extension as a function from state to Optional<Unit>, by
 * delegation.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.openTourDialog

import org.notests.rxfeedback.Optional

object UserTourDialogQuery : (DashboardState) -> Optional<Unit> by DashboardState::openTourDialog
