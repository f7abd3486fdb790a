/*
 * Stateless projection used by BindUI that reads the setBackButtonVisible extension property from
 * each state as the back-button flag.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.setBackButtonVisible

import io.reactivex.functions.Function

object BindUIBackButtonVisibleMapper : Function<CalendarState, Boolean> {
    override fun apply(state: CalendarState): Boolean {
        return state.setBackButtonVisible
    }
}
