/*
 * Holds the food menu screen's whole state as one value: the loaded meals, the chosen day, load
 * progress, calendar and drawer flags, and a pending route.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import com.zenvatra.daycarechannelparent.Models.DailyMealDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import java.util.Date
import org.notests.rxfeedback.Optional

data class FoodMenuState(
    var foodMenuData: FoodMenuData = FoodMenuData(),
    var dailyMeals: List<DailyMealDto> = emptyList(),
    var selectedDate: Date = DateUtilities.today(),
    var dataResult: LoadState<FoodMenuData> = LoadState.Loading(),
    var hideDrawerIcon: Boolean = true,
    var expandCalendar: Boolean = false,
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_food_menu"
) {
    data class FoodMenuData(
        var dailyMeals: List<DailyMealDto> = emptyList()
    )

    enum class Route {
        FoodMenu
    }
}
