/*
 * Query that reads the populate-data signal from dashboard state through its populateData
 * extension; the Optional carries only Unit, so it marks when the effect should run and nothing
 * more.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.populateData

import org.notests.rxfeedback.Optional

object PopulateDataSelector : (DashboardState) -> Optional<Unit> {
    override fun invoke(it: DashboardState): Optional<Unit> {
        return it.populateData()
    }
}
