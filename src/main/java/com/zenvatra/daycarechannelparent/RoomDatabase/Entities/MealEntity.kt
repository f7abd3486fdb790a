/*
 * Defines the Room table "Meal" and maps each row to a MealDto by copying all six fields in order.
 * Defaults fill in an empty name, today's dates and deleted = false when a value is left out.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.MealDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * localKey and both dates are nullable, so rows may hold null there even though new entities
 * default to "" and today.
 */
@Entity(tableName = "Meal")
data class MealEntity(@ColumnInfo(name = "mealId") @PrimaryKey var mealId: Int = 0,
                      @ColumnInfo(name = "mealName") var mealName: String = "",
                      @ColumnInfo(name = "localKey") var localKey: String? = "",
                      @ColumnInfo(name = "creationDate") var creationDate: Date? = DateUtilities.today(),
                      @ColumnInfo(name = "modifyDate") var modifyDate: Date? = DateUtilities.today(),
                      @ColumnInfo(name = "deleted") var deleted: Boolean = false) {
    /**
     * The six fields are passed by position, so their order must stay in step with MealDto's
     * constructor.
     */
    fun toMealDto() : MealDto = MealDto(mealId, mealName, localKey, creationDate, modifyDate, deleted)
}
