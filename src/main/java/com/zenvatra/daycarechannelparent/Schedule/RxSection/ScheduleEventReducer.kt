/*
 * Turns each ScheduleEvent into a new ScheduleState by copying the current state and then mutating
 * the copy's fields. A data class copy() is shallow, so the lists and ChildDto objects stay shared
 * with the old state. PopulatedData moves dataResult out of Loading, which ends the trigger that
 * populateData emits.
 */
package com.zenvatra.daycarechannelparent.Schedule.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

object ScheduleEventReducer {
    fun reduce(state: ScheduleState, event: ScheduleEvent): ScheduleState {
        Log.wtf("Event", "New Event: $event")
        return when (event) {
            is ScheduleEvent.Navigated -> state.copy().also {
                it.currentFragmentTag = event.currentFragment
                it.route = Optional.None()
            }
            ScheduleEvent.ClickedPreviousDate -> state.copy().also {
                // Steps one calendar day back; ClickedNextDate steps one day forward.
                it.selectedDate = DateUtilities.dateByAddingDays(-1, it.selectedDate)
            }
            ScheduleEvent.ClickedNextDate -> state.copy().also {
                it.selectedDate = DateUtilities.dateByAddingDays(1, it.selectedDate)
            }
            is ScheduleEvent.ClickedChild -> state.copy().also {
                // An index outside children throws here, and the selected flags below are set on
                // ChildDto instances that the previous state also holds.
                val selectedChild: ChildDto = it.children[event.position]
                it.children.forEach {
                    if (it.id != selectedChild.id) {
                        it.selected = false
                    }
                }
                selectedChild.selected = true
                it.selectedChild = selectedChild
            }
            is ScheduleEvent.PopulatedData -> state.copy().also {
                it.scheduleData = event.scheduleData
                it.children = it.scheduleData.children
                it.events = it.scheduleData.events
                // With no children, the previous selectedChild is kept.
                if (it.children.isNotEmpty()) {
                    it.selectedChild = it.children[0]
                }
                it.dataResult = LoadState.Loaded(it.scheduleData)
            }
        }
    }
}
