/*
 * Stateless projection used by BindUI that reads the loaderVisibility extension property, the
 * integer visibility applied to the progress bar.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.loaderVisibility

import io.reactivex.functions.Function

object BindUILoaderVisibilityMapper : Function<CalendarState, Int> {
    override fun apply(state: CalendarState): Int {
        return state.loaderVisibility
    }
}
