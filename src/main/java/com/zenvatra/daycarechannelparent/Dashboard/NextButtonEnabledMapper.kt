/*
 * Rx mapping step that reduces a DashboardState to its isNextButtonEnabled extension value, a
 * Boolean of the kind ChildSelectorNextSetter accepts.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.isNextButtonEnabled
import io.reactivex.functions.Function

object NextButtonEnabledMapper : Function<DashboardState, Boolean> {
    override fun apply(it: DashboardState): Boolean {
        return it.isNextButtonEnabled
    }
}
