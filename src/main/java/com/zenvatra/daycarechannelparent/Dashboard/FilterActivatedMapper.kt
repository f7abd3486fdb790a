/*
 * Rx mapping step that reduces a DashboardState to the Boolean from its filterActivated extension
 * property, the type that FilterButtonActivatedSetter consumes.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.filterActivated
import io.reactivex.functions.Function

object FilterActivatedMapper : Function<DashboardState, Boolean> {
    override fun apply(it: DashboardState): Boolean {
        return it.filterActivated
    }
}
