/*
 * Defines the Room table DailyMeal, one row per dailyMealId, pairing a mealId and mealName with an
 * orderOfAppearance, a localKey and a date. It maps a row to a DailyMealDto. Each Date default
 * comes from a new DateUtilities.today() call whenever the constructor runs without that argument.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.DailyMealDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Besides the Int and Boolean columns, only mealName and date have non-null types, so Room stores
 * them as NOT NULL. localKey, creationDate and modifyDate accept null.
 */
@Entity(tableName = "DailyMeal")
data class DailyMealEntity(

    @ColumnInfo(name = "dailyMealId")
    @PrimaryKey
    var dailyMealId: Int = 0,

    @ColumnInfo(name = "mealId")
    var mealId: Int = 0,

    @ColumnInfo(name = "mealName")
    var mealName: String = "",

    @ColumnInfo(name = "orderOfAppearance")
    var orderOfAppearance: Int = 0,

    @ColumnInfo(name = "localKey")
    var localKey: String? = "",

    @ColumnInfo(name = "date")
    var date: Date = DateUtilities.today(),

    @ColumnInfo(name = "creationDate")
    var creationDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,
) {

    fun toDailyMealDto() : DailyMealDto
    {
        // Passes every column as a named argument, so the mapping does not depend on the DTO's
        // parameter order.
        return DailyMealDto(
            dailyMealId = this.dailyMealId,
            orderOfAppearance = this.orderOfAppearance,
            localKey = this.localKey,
            date = this.date,
            creationDate = this.creationDate,
            modifyDate = this.modifyDate,
            deleted = this.deleted,
            mealId = this.mealId,
            mealName = this.mealName
        )
    }

}
