/*
 * Stores one child's value for one daily form attribute as a Room row in the ChildDailyForm table,
 * keyed only by dailyFormAttributeChildId. toChildDailyFormDto copies every column unchanged into
 * a ChildDailyFormDto, so the entity and the DTO carry the same ten values. Every date column
 * defaults to DateUtilities.today().
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.ChildDailyFormDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for this
 * entity.
 */
@Entity(tableName = "ChildDailyForm")
data class ChildDailyFormEntity (
    @PrimaryKey @ColumnInfo(name = "dailyFormAttributeChildId") var dailyFormAttributeChildId: Int = 0,
    @ColumnInfo(name = "childId") var childId: Int = 0,
    @ColumnInfo(name = "dailyFormId") var dailyFormId: Int = 0,
    @ColumnInfo(name = "date") var date: Date = DateUtilities.today(),
    @ColumnInfo(name = "creationDate") var creationDate: Date? = DateUtilities.today(),
    @ColumnInfo(name = "usersBodyModifyDate") var usersBodyModifyDate: Date? = DateUtilities.today(),
    @ColumnInfo(name = "usersBody") var usersBody: String? = "",
    @ColumnInfo(name = "value") var value: String = "",
    @ColumnInfo(name = "dailyFormAtttibuteDeleted") var dailyFormAtttibuteDeleted: Boolean = false,
    @ColumnInfo(name = "dailyFormDeleted") var dailyFormDeleted: Boolean = false){

    /**
     * Arguments are positional, so this order must match ChildDailyFormDto's constructor exactly.
     * Swapping two same-typed parameters, such as the three Ints or the two Booleans, still
     * compiles but moves values into the wrong fields.
     */
    fun toChildDailyFormDto(): ChildDailyFormDto{
        return ChildDailyFormDto(
            this.dailyFormAttributeChildId,
            this.childId,
            this.dailyFormId,
            this.date,
            this.creationDate,
            this.usersBodyModifyDate,
            this.usersBody,
            this.value,
            this.dailyFormAtttibuteDeleted,
            this.dailyFormDeleted
        )
    }

}
