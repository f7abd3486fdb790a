/*
 * Rx query that reads the RateObject from the state through showRatingDialog; whether the Optional
 * holds a value decides if the rating effect runs.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.showRatingDialog

import org.notests.rxfeedback.Optional

object ShowRatingDialogQuery : (CalendarState) -> Optional<CalendarState.RateObject> {
    override fun invoke(it: CalendarState): Optional<CalendarState.RateObject> {
        return it.showRatingDialog()
    }
}
