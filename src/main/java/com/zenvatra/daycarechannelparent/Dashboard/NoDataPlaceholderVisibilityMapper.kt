/*
 * Rx mapping step that reduces a DashboardState to the Int from its noDataPlaceHolderVisibility
 * extension, the same type that NoDataVisibilitySetter writes as a view visibility.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.noDataPlaceHolderVisibility
import io.reactivex.functions.Function

object NoDataPlaceholderVisibilityMapper : Function<DashboardState, Int> {
    override fun apply(it: DashboardState): Int {
        return it.noDataPlaceHolderVisibility
    }
}
