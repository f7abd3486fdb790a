/*
 * Turns every register-button click, whatever its Unit payload, into the same
 * CalendarEvent.ClickedRegister value for the calendar feedback loop.
 */
package com.zenvatra.daycarechannelparent.Calendar.Fragments

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent

class ClickedRegisterFunction : (Unit?) -> CalendarEvent.ClickedRegister {

    override fun invoke(unit: Unit?): CalendarEvent.ClickedRegister {
        return CalendarEvent.ClickedRegister
    }

}
