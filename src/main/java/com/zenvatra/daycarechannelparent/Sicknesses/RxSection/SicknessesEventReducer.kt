/*
 * Reduces each SicknessesEvent into a new SicknessesState by copying the current state and setting
 * fields on the copy, so every branch returns a fresh state object. Navigation records the
 * fragment tag, a child tap moves the selection, and loaded data fills the children and sicknesses
 * and marks the load as done.
 */
package com.zenvatra.daycarechannelparent.Sicknesses.RxSection

import android.util.Log
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

object SicknessesEventReducer {

    fun reduce(state: SicknessesState, event: SicknessesEvent): SicknessesState {
        // Every event is logged before it is reduced.
        Log.wtf("Event", "New Event: $event")
        return when (event) {
            is SicknessesEvent.Navigated -> {
                state.copy().apply {
                    currentFragmentTag = event.fragmentTag
                    // Once navigation has happened, the pending route is set back to None.
                    route = Optional.None()
                }
            }
            is SicknessesEvent.ClickedChild -> {
                state.copy().apply {
                    // A position outside the children range makes this lookup throw.
                    val selectedChild: ChildDto = children[event.position]
                    // Deselects by id. For example, with ids 1, 2 and 3 and position 1, id 2 stays
                    // selected and 1 and 3 are cleared.
                    children.forEach { it -> if (it.id != selectedChild.id) it.selected = false }
                    selectedChild.selected = true
                    this.selectedChild = selectedChild
                }
            }
            is SicknessesEvent.PopulatedData -> {
                state.copy().apply {
                    sicknessData = event.sicknessData
                    children = sicknessData.children
                    // With an empty list, selectedChild keeps whatever value the copied state had.
                    if (children.isNotEmpty()) {
                        selectedChild = children[0]
                    }
                    sicknesses = sicknessData.sicknesses
                    dataResult = LoadState.Loaded(sicknessData)
                }
            }
        }
    }
}
