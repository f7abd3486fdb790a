/*
 * Plain record of a meal with an optional local key and dates; omitted dates default to
 * DateUtilities.today() each time an instance is built.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class MealDto (
    var mealId: Int = 0,
    var mealName: String = "",
    var localKey: String? = "",
    var creationDate: Date? = DateUtilities.today(),
    var modifyDate: Date? = DateUtilities.today(),
    var deleted: Boolean = false
)
