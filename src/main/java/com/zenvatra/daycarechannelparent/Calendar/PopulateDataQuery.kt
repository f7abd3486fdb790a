/*
 * Feedback query that returns the Optional of Unit produced by the state's populateData extension
 * function, unchanged.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.populateData

import org.notests.rxfeedback.Optional

object PopulateDataQuery : (CalendarState) -> Optional<Unit> {
    override fun invoke(state: CalendarState): Optional<Unit> {
        return state.populateData()
    }

}
