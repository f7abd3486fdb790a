/*
 * Stores an assessment category as a row in the Room table AssessmentCategory and turns a stored
 * row back into an AssessmentCategoryDto.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Models.AssessmentCategoryDto

/**
 * The primary key is categoryId alone, so each row holds one distinct category id.
 */
@Entity(tableName = "AssessmentCategory")
data class AssessmentCategoryEntity(
    @ColumnInfo(name = "categoryId")
    @PrimaryKey
    var categoryId: Int = 0,

    @ColumnInfo(name = "orderOfAppearance")
    var orderOfAppearance: Int = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "color")
    var color: String? = "",

    @ColumnInfo(name = "grade")
    var grade: String? = "",

    @ColumnInfo(name = "description")
    var description: String? = ""
) {
    fun toAssessmentCategoryDto(): AssessmentCategoryDto {
        // Arguments go by position, and the constructor's order differs from this class's field
        // order; color, grade and description are all String?, so swapping any of them compiles
        // without error.
        return AssessmentCategoryDto(
            categoryId,
            name,
            orderOfAppearance,
            color,
            grade,
            description
        )
    }
}
