package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.loadEventDetails

import org.notests.rxfeedback.Optional

/**
 * Rx loop query that delegates to loadEventDetails for the event id trigger.
 */
object RedirectToDetailsQuery : (CalendarState) -> Optional<Int> {
    override fun invoke(it: CalendarState): Optional<Int> {
        return it.loadEventDetails()
    }
}
