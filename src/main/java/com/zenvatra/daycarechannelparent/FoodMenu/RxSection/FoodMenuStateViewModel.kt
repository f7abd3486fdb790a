/*
 * Maps the state to the values the food menu views bind to: calendar entries, flag-driven
 * visibility and rotation, and the meals for the selected day.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

val FoodMenuState.calendarViewEvents: List<DailyMealViewModel>
    get() = dailyMeals.distinctBy { it.date }.map {
        it.toDailyMealViewModel()
    }

val FoodMenuState.selectedCalendarDate get() = selectedDate

val FoodMenuState.getDrawerVisibility get() = hideDrawerIcon

val FoodMenuState.setFragmentTitle get() = currentFragmentTag

val FoodMenuState.arrowRotation get() = if (expandCalendar) 180f else 0f

val FoodMenuState.isTopIconsVisible get() = View.GONE

val FoodMenuState.setBottomSheetVisibility get() = View.GONE

val FoodMenuState.isCalendarVisible get() = if (expandCalendar) View.VISIBLE else View.GONE

val FoodMenuState.setBackButtonVisible get() = true

val FoodMenuState.FoodMenuViewModels
    get() = this.run {
        // Builds one view model holding the meals that DateUtilities.compareDatesByMonthYearDay
        // matches to selectedDate, ordered by orderOfAppearance.
        listOf(FoodMenuViewModel(selectedDate,
            dailyMeals
                .filter { dto -> DateUtilities.compareDatesByMonthYearDay(dto.date, selectedDate, false) }
                .sortedBy { it.orderOfAppearance }))
    }
