/*
 * Carries one meal scheduled on a date, with orderOfAppearance for its position, and maps it one
 * to one onto DailyMealViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.DailyMealViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class DailyMealDto(
    var dailyMealId: Int = 0,
    var orderOfAppearance: Int = 0,
    var localKey: String? = "",
    var date: Date = DateUtilities.today(),
    var creationDate: Date? = DateUtilities.today(),
    var modifyDate: Date? = DateUtilities.today(),
    var deleted: Boolean = false,
    var mealId: Int = 0,
    var mealName: String = ""
) {

    /**
     * Arguments follow the declaration order; localKey and the two nullable dates are passed as
     * they are, nulls included.
     */
    fun toDailyMealViewModel(): DailyMealViewModel {
        return DailyMealViewModel(dailyMealId, orderOfAppearance, localKey, date, creationDate, modifyDate, deleted, mealId, mealName)
    }

}
