/*
 * Query that pulls the clicked filter list out of dashboard state through its clickedFilter
 * extension and returns it in the Optional shape that rxfeedback queries use.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.clickedFilter
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData

import org.notests.rxfeedback.Optional

object OpenFilterStateSelector : (DashboardState) -> Optional<List<FilterData>> {
    override fun invoke(it: DashboardState): Optional<List<FilterData>> {
        return it.clickedFilter()
    }
}
