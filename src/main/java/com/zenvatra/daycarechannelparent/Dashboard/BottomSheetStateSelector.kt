/*
 * Extracts the bottom sheet state integer from a DashboardState, which BottomSheetStateConsumer
 * then writes into the sheet's behavior on each emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.bottomSheetState
import io.reactivex.functions.Function

object BottomSheetStateSelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.bottomSheetState
    }
}
