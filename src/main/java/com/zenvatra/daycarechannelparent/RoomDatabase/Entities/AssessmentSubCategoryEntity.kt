/*
 * Stores assessment subcategories in the Room table "AssessmentSubCategory", keyed by
 * subcategoryId and tied to a parent category through categoryId. toSubCategoryDto turns a row
 * into the model.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Models.AssessmentSubCategoryDto

@Entity(tableName = "AssessmentSubCategory")
data class AssessmentSubCategoryEntity  (

    @PrimaryKey
    @ColumnInfo(name = "subcategoryId")
    var subcategoryId:Int = 0,

    @ColumnInfo(name = "categoryId")
    var categoryId:Int = 0,

    @ColumnInfo(name = "description")
    var description:String? = "",
) {

    /**
     * Copies the three columns one to one, and a null description stays null.
     */
    fun toSubCategoryDto(): AssessmentSubCategoryDto {
        val dto = AssessmentSubCategoryDto(
            subcategoryId = subcategoryId,
            categoryId = categoryId,
            description = description
        )
        return dto
    }
}
