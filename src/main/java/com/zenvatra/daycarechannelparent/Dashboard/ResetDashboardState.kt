/*
 * Resets the transient dashboard flags and load states to their starting values and does nothing
 * when state is null, since every write uses a safe call. Data goes back to Loading and the
 * visible feed count goes back to 20. Filters become Loaded when a filterManager exists and
 * Loading otherwise.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

object ResetDashboardState : (DashboardState?) -> Unit {

  override fun invoke(state: DashboardState?) {
    state?.route = Optional.None()
    state?.openRateDialog = false
    state?.openCheckInDialog = false
    state?.openCheckOutDialog = false
    state?.openRateResult = LoadState.Idle()
    state?.rateStateResult = LoadState.Idle()
    state?.numberOfVisibleFeeds = 20
    state?.filterStateResult = LoadState.Idle()
    state?.dataResult = LoadState.Loading()
    val stateFilterManager = state?.filterManager
    state?.filtersResult = if (stateFilterManager != null) {
      LoadState.Loaded(stateFilterManager)
    } else {
      LoadState.Loading()
    }
  }
}
