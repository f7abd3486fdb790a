/*
 * Looks up the attendance bottom sheet on every value received and assigns that integer to its
 * behavior's state, so the sheet's position follows whatever the dashboard state holds.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.BottomSheet.DashboardBottomSheet
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class BottomSheetStateConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {
        val bottomSheet = uiBindings.activity.findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet)
        bottomSheet.bottomSheetBehavior.state = t
    }
}
