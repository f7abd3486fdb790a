/*
 * Rx mapping step that reduces a DashboardState to the Int from its recyclerViewVisibility
 * extension, the value type that FeedsRecyclerVisibilitySetter applies to the feeds list.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.recyclerViewVisibility
import io.reactivex.functions.Function

object RecyclerViewVisibilityMapper : Function<DashboardState, Int> {
    override fun apply(it: DashboardState): Int {
        return it.recyclerViewVisibility
    }
}
