/*
 * Stateless projection used by BindUI that reads the setBottomSheetVisibility extension property,
 * an integer visibility, from each calendar state.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.setBottomSheetVisibility

import io.reactivex.functions.Function

object BindUIBottomSheetVisibilityMapper : Function<CalendarState, Int> {
    override fun apply(state: CalendarState): Int {
        return state.setBottomSheetVisibility
    }
}
