/*
 * Query in the rxfeedback style that reads the check-in dialog's filter data from dashboard state
 * by delegating to the showCheckInDialog extension.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.showCheckInDialog
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData

import org.notests.rxfeedback.Optional

object CheckInFeedbackSelector : (DashboardState) -> Optional<SelectableFilterData> {
  override fun invoke(it: DashboardState): Optional<SelectableFilterData> {
    return it.showCheckInDialog()
  }
}
