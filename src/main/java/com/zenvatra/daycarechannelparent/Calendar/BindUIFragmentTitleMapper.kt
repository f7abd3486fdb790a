/*
 * Stateless projection used by BindUI that reads the setFragmentTitle extension property from each
 * state, the text later shown as the action bar title.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.setFragmentTitle

import io.reactivex.functions.Function

object BindUIFragmentTitleMapper : Function<CalendarState, String> {
    override fun apply(state: CalendarState): String {
        return state.setFragmentTitle
    }
}
