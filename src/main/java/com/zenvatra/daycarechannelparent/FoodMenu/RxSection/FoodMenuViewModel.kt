/*
 * Pairs a date with the meals shown for it, as built from FoodMenuState.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import com.zenvatra.daycarechannelparent.Models.DailyMealDto
import java.util.Date

data class FoodMenuViewModel(
    var date: Date,
    val foodList: List<DailyMealDto>
)
