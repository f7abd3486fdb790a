/*
 * Holds one dated menu entry as Gson decodes it from the named JSON keys, linking a meal to a
 * daily meal with its display order, and maps it to a DailyMealEntity for Room.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class FoodMenuModel(
    @SerializedName("creationDate")
    var creationDate: String?,
    @SerializedName("dailyMealId")
    var dailyMealId: Int,
    @SerializedName("date")
    var date: String,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("localKey")
    var localKey: String?,
    @SerializedName("mealCreationDate")
    var mealCreationDate: String?,
    @SerializedName("mealDeleted")
    var mealDeleted: Boolean,
    @SerializedName("mealId")
    var mealId: Int,
    @SerializedName("mealLocalKey")
    var mealLocalKey: String,
    @SerializedName("mealModifyDate")
    var mealModifyDate: String?,
    @SerializedName("mealName")
    var mealName: String,
    @SerializedName("modifyDate")
    var modifyDate: String?,
    @SerializedName("orderOfAppearance")
    var orderOfAppearance: Int
) {
    /**
     * The date is always converted with toApiDate, while creationDate and modifyDate use safe
     * calls, so a null from the JSON stays null in the entity; localKey goes across as it is, null
     * included. Of the meal-prefixed fields, only mealId and mealName are copied.
     */
    fun toDailyMealEntity(): DailyMealEntity =
        DailyMealEntity(
            dailyMealId = dailyMealId,
            mealId = mealId,
            mealName = mealName,
            orderOfAppearance = orderOfAppearance,
            localKey = localKey,
            date = date.toApiDate(),
            creationDate = creationDate?.toApiDate(),
            modifyDate = modifyDate?.toApiDate(),
            deleted = deleted
        )
}
