/*
 * Query that reads the rate-dialog flag from dashboard state through its openRateDialog extension
 * and returns it as an Optional for rxfeedback.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.openRateDialog

import org.notests.rxfeedback.Optional

object OpenRateDialogSelector : (DashboardState) -> Optional<Boolean> {

  override fun invoke(it: DashboardState): Optional<Boolean> {
    return it.openRateDialog()
  }
}
