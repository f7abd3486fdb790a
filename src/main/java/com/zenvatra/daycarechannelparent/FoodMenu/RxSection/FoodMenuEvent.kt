/*
 * Events passed to FoodMenuEventReducer, each one a user action or a data arrival that changes
 * FoodMenuState.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import java.util.Date

sealed class FoodMenuEvent {
    data class Navigated(val fragmentTag: String) : FoodMenuEvent()
    data class PopulatedData(val foodMenuData: FoodMenuState.FoodMenuData): FoodMenuEvent(){
        /**
         * Logs only the meal count, not the whole menu.
         */
        override fun toString(): String {
            return "PopulatedData foodMenu size: ${foodMenuData.dailyMeals.size}"
        }
    }

    object ClickedDateSection: FoodMenuEvent()
    data class DateChanged(val date: Date): FoodMenuEvent(){
        override fun toString(): String {
            return "DateChanged"
        }
    }
}
