/*
 * Stateless projection used by BindUI that calls the isTopIconsVisible extension function, which
 * returns an integer rather than a Boolean.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.isTopIconsVisible

import io.reactivex.functions.Function

object BindUITopIconsVisibleMapper : Function<CalendarState, Int> {
    override fun apply(state: CalendarState): Int {
        return state.isTopIconsVisible()
    }
}
