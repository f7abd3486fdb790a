/*
 * Defines the closed set of agenda events: an Int-or-Throwable result, navigation by fragment tag,
 * loaded agenda data, next and previous date clicks, and a child click by position.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import com.zenvatra.daycarechannelparent.Utils.Result

sealed class AgendaEvent {

    data class AgendaResultReceived(val result : Result<Int, Throwable>) : AgendaEvent()
    data class Navigated(val fragmentTag : String) : AgendaEvent()
    data class PopulatedData(val agendaData : AgendaState.AgendaData) : AgendaEvent() {

        /**
         * Reports only the number of child daily forms, not the data itself.
         */
        override fun toString() = "PopulatedData agenda size: ${agendaData.childDailyForms.size}"
    }
    object ClickedNextDate : AgendaEvent()
    object ClickedPreviousDate : AgendaEvent()
    data class ClickedChild(val position : Int) : AgendaEvent()
}
