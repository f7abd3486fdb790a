/*
 * Stateless projection used by BindUI that reads the getDrawerVisibility extension property from
 * each state as a Boolean drawer flag.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.getDrawerVisibility

import io.reactivex.functions.Function

object BindUIDrawerVisibilityMapper : Function<CalendarState, Boolean> {
    override fun apply(state: CalendarState): Boolean {
        return state.getDrawerVisibility
    }
}
