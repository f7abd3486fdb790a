/*
 * Maps a DashboardState to its back-button flag, narrowing the state stream to the single Boolean
 * that BackButtonVisibleConsumer applies to the activity.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.isBackButtonVisible
import io.reactivex.functions.Function

object BackButtonVisibleSelector : Function<DashboardState, Boolean> {

    override fun apply(t: DashboardState): Boolean {
        return t.isBackButtonVisible
    }
}
