/*
 * Rx mapping step that reduces a DashboardState to its isPreviousEnabled extension Boolean, the
 * input type that ChildSelectorPreviousSetter takes to toggle the previous button.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.isPreviousEnabled
import io.reactivex.functions.Function

object PreviousEnabledMapper : Function<DashboardState, Boolean> {
    override fun apply(it: DashboardState): Boolean {
        return it.isPreviousEnabled
    }
}
