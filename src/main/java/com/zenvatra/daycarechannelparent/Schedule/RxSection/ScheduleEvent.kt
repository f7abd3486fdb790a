/*
 * Inputs to ScheduleEventReducer: stepping the date, choosing a child by list index, delivering
 * loaded schedule data and recording navigation.
 */
package com.zenvatra.daycarechannelparent.Schedule.RxSection

sealed class ScheduleEvent {
    object ClickedPreviousDate: ScheduleEvent()
    object ClickedNextDate: ScheduleEvent()
    data class ClickedChild(val position: Int): ScheduleEvent()
    data class PopulatedData(val scheduleData: ScheduleState.ScheduleData): ScheduleEvent() {
        override fun toString(): String {
            // Prints only the event count, not the whole payload.
            return "PopulatedData schedules size: ${scheduleData.events.size}"
        }
    }
    data class Navigated(val currentFragment: String): ScheduleEvent()
}
