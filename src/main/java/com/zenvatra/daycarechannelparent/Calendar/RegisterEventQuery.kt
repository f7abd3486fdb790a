/*
 * Rx query that reads the pending registration request from the state through registerEvent; a
 * present value has the input type RegisterEventFunction expects.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.registerEvent

import org.notests.rxfeedback.Optional

object RegisterEventQuery : (CalendarState) -> Optional<CalendarState.RegisterObjectApi> {
    override fun invoke(it: CalendarState): Optional<CalendarState.RegisterObjectApi> {
        return it.registerEvent()
    }
}
