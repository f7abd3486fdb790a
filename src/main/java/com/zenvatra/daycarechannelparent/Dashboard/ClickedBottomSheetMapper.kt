/*
 * Turns a click signal, whose Unit? value is ignored, into the singleton ClickedBottomSheet event
 * object.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object ClickedBottomSheetMapper : (Unit?) -> DashboardEvent.ClickedBottomSheet {
    override fun invoke(it: Unit?): DashboardEvent.ClickedBottomSheet {
        return DashboardEvent.ClickedBottomSheet
    }
}
