/*
 * Creation hook that accepts a possibly null calendar state and does nothing with it.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState

object OnCreateSystemNoOp:  (CalendarState?) -> Unit {
    override fun invoke(p1: CalendarState?) {
        //nothing to do here
    }
}
