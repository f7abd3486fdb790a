/*
 * Immutable record of one meal planned for a date, with its display order and deletion flag.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import java.util.Date

data class DailyMealViewModel (

    val dailyMealId: Int,
    val orderOfAppearance: Int,
    val localKey: String?,
    val date: Date,
    val creationDate: Date?,
    val modifyDate: Date?,
    val deleted: Boolean,
    val mealId: Int,
    val mealName: String
)
