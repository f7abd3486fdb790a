/*
 * Adapts a CalendarEventReducer to a plain function type by delegating invoke to its reduce
 * method, so each state and event pair yields the next state.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEventReducer
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

class CalendarReduceFunction(
        reducer: CalendarEventReducer
) : (CalendarState, CalendarEvent) -> CalendarState by reducer::reduce
