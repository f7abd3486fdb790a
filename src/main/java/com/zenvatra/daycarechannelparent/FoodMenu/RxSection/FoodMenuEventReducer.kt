/*
 * Turns each FoodMenuEvent into a new FoodMenuState by copying the old state, never mutating it.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

internal object FoodMenuEventReducer {

    fun reduce(state: FoodMenuState, event: FoodMenuEvent): FoodMenuState {
        // Each event is logged through its toString.
        Log.wtf("Event", "New Event: $event")
        // The when is used as a value over a sealed class, so a new event type needs a branch
        // here.
        return when (event) {
            is FoodMenuEvent.Navigated ->
                state.copy(
                    currentFragmentTag = event.fragmentTag,
                    route = Optional.None()
                )

            is FoodMenuEvent.PopulatedData ->
                state.copy(
                    foodMenuData = event.foodMenuData,
                    dailyMeals = event.foodMenuData.dailyMeals,
                    dataResult = LoadState.Loaded(event.foodMenuData)
                )
            // Toggles rather than sets, so two clicks return the calendar to its earlier expanded
            // state.
            FoodMenuEvent.ClickedDateSection ->
                state.copy(
                    expandCalendar = !state.expandCalendar
                )
            is FoodMenuEvent.DateChanged ->
                state.copy(
                    selectedDate = event.date
                )
        }

    }
}
