/*
 * Decides from the dashboard state whether the user tour should start, by delegating to
 * launchTour.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.launchTour
import org.notests.rxfeedback.Optional

object DashboardFragmentUserTourFeedback: (DashboardState) -> Optional<Unit> {
    override fun invoke(it: DashboardState) = it.launchTour()
}
