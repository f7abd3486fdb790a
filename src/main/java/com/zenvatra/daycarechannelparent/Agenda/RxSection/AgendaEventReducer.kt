/*
 * Turns each agenda event into the next AgendaState. reduce copies the incoming state, changes the
 * copy in the branch that matches the event, and returns it. The date arrows, child clicks and a
 * received agenda id all move the selected report, child and date together. They then call
 * followShownReport so the next and previous arrows match the report now shown. Only PopulatedData
 * fills children, childDailyForms and dailyFormsList, which the click and result branches then
 * read.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Models.ChildDailyFormDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result

import org.notests.rxfeedback.Optional

object AgendaEventReducer {
    fun reduce(state: AgendaState, event: AgendaEvent): AgendaState {
        // Logs every event at wtf level before it is handled.
        Log.wtf("Event","New Event: $event")
        val nextState = state.copy()
        when (event) {
            is AgendaEvent.ClickedNextDate -> {
                // Example: the selected date is the 5th and the child's forms are on the 3rd, 5th
                // and 8th, so Next moves to the 8th. With no later form the selection stays put
                // and only the arrows are recomputed.
                if (nextState.childDailyForms.any{it.date > nextState.selectedDate && it.childId == nextState.selectedChild.id}) {
                    // Safe because this branch runs only when a match exists. This picks the
                    // first match in list order, which is the nearest later date only if
                    // childDailyForms is ordered by date.
                    nextState.selectedAgenda = nextState.childDailyForms.first { it.date > nextState.selectedDate && it.childId == nextState.selectedChild.id }
                    // agendaId and selectedDate follow the chosen form, so followShownReport
                    // measures the arrows from the new date.
                    nextState.agendaId = nextState.selectedAgenda.dailyFormAttributeChildId
                    nextState.selectedDate = nextState.selectedAgenda.date
                }
                followShownReport(nextState)
            }
            is AgendaEvent.ClickedPreviousDate -> {
                if (nextState.childDailyForms.any{it.date < nextState.selectedDate && it.childId == nextState.selectedChild.id}) {
                    // Takes the last earlier match, which is the nearest earlier date when the
                    // list is ordered by date; from the 5th in the example above it lands on the
                    // 3rd.
                    nextState.selectedAgenda = nextState.childDailyForms.last { it.date < nextState.selectedDate && it.childId == nextState.selectedChild.id }
                    nextState.agendaId = nextState.selectedAgenda.dailyFormAttributeChildId
                    nextState.selectedDate = nextState.selectedAgenda.date
                }
                followShownReport(nextState)
            }
            is AgendaEvent.ClickedChild -> {
                // Throws IndexOutOfBoundsException if position is outside children.
                nextState.selectedChild = nextState.children[event.position]
                // The selected flags are changed on the child objects themselves: every child with
                // a different id is unmarked, then the chosen one is marked.
                for (child in nextState.children) {
                    if (child.id == nextState.selectedChild.id) continue
                    child.selected = false
                }
                nextState.selectedChild.selected = true
                // Fall back to an empty agenda built from the latest daily form when none exists for the selected date
                nextState.selectedAgenda = nextState.childDailyForms.firstOrNull {
                    // Matches on the child and on the current selected date, which this branch
                    // does not change, so switching children keeps the same day. If nothing
                    // matches and no daily form has a nonzero dailyFormId, last throws
                    // NoSuchElementException.
                    it.childId == nextState.selectedChild.id &&
                            DateUtilities.compareDatesByMonthYearDay(
                                it.date,
                                nextState.selectedDate,
                                false
                            )
                } ?:
                    ChildDailyFormDto(dailyForm = nextState.dailyFormsList.last { it.dailyFormId != 0 })

                nextState.agendaId = nextState.selectedAgenda.dailyFormAttributeChildId
                // Copies the id from the nested dailyForm onto the agenda, for a found form and
                // for the fallback alike.
                nextState.selectedAgenda.dailyFormId = nextState.selectedAgenda.dailyForm.dailyFormId
                followShownReport(nextState)
            }
            is AgendaEvent.AgendaResultReceived -> when (val result = event.result) {
                is Result.Success -> {
                    // result.data is used as a dailyFormAttributeChildId; the first lookups below
                    // throw NoSuchElementException if no form or child matches it.
                    nextState.agendaId = result.data
                    nextState.selectedAgenda =
                        nextState.childDailyForms.first { it.dailyFormAttributeChildId == nextState.agendaId }
                    nextState.selectedChild =
                        nextState.children.first { it.id == nextState.selectedAgenda.childId }
                    for (child in nextState.children) {
                        if (child.id == nextState.selectedChild.id) continue
                        child.selected = false
                    }
                    nextState.selectedChild.selected = true
                    nextState.selectedDate = nextState.selectedAgenda.date
                    // Runs only after selectedChild and selectedDate are set, since it reads both.
                    followShownReport(nextState)
                    // After either branch, the trailing also sets agendaDateResult to Loading,
                    // while agendaDetailsResult becomes Loaded here or Error on failure.
                    nextState.agendaDetailsResult = LoadState.Loaded(nextState.agendaId)
                }
                is Result.Failure -> { nextState.agendaDetailsResult = LoadState.Error(Error()) }
            }.also { nextState.agendaDateResult = LoadState.Loading() }
            is AgendaEvent.PopulatedData -> {
                nextState.agendaData = event.agendaData
                nextState.children = nextState.agendaData.children
                nextState.childDailyForms = nextState.agendaData.childDailyForms
                nextState.dailyFormsList = nextState.agendaData.dailyFormsList
                // Starts on the first child; throws IndexOutOfBoundsException when the data has no
                // children.
                nextState.selectedChild = nextState.children[0]
                nextState.selectedAgenda = nextState.childDailyForms.firstOrNull {
                    it.childId == nextState.selectedChild.id &&
                            DateUtilities.compareDatesByMonthYearDay(
                                it.date,
                                nextState.selectedDate,
                                false
                            )
                } ?: ChildDailyFormDto(dailyForm = nextState.dailyFormsList.last { it.dailyFormId != 0 })
                nextState.agendaId = nextState.selectedAgenda.dailyFormAttributeChildId
                nextState.selectedAgenda.dailyFormId = nextState.selectedAgenda.dailyForm.dailyFormId
                if (nextState.childDailyForms.none{it.date > nextState.selectedDate && it.childId == nextState.selectedChild.id}) {
                    nextState.enableNextDate = false
                }
                if (nextState.childDailyForms.none{it.date < nextState.selectedDate && it.childId == nextState.selectedChild.id}) {
                    nextState.enablePreviousDate = false
                }
                nextState.dataResult = LoadState.Loaded(nextState.agendaData)
                // Details wait in Loading; in this reducer only AgendaResultReceived moves them to
                // Loaded or Error.
                nextState.agendaDetailsResult = LoadState.Loading()
            }
            is AgendaEvent.Navigated -> { nextState.currentFragmentTag = event.fragmentTag; nextState.route = Optional.None()}
        }
        return nextState
    }

    // The arrows follow the report now shown: each is enabled while its child has a report on its side of the date.
    private fun followShownReport(state: AgendaState) {
        // Example: forms on the 3rd and 5th with the 5th selected give enableNextDate false and
        // enablePreviousDate true.
        state.enableNextDate = state.childDailyForms.any{it.date > state.selectedDate && it.childId == state.selectedChild.id}
        state.enablePreviousDate = state.childDailyForms.any{it.date < state.selectedDate && it.childId == state.selectedChild.id}
    }
}
