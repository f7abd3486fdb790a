/*
 * Holds one graded evaluation criterion for a child as a row of the Room table "Assessment", keyed
 * by childEvaluationCriteriaId. toAssessmentDto turns a loaded row into the AssessmentDto model by
 * copying all eighteen columns field for field. The category and grade names and colours are
 * stored flat on each row.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Models.AssessmentDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Room can use.
 * The two Date defaults call DateUtilities.today() again on each construction. A new entity
 * therefore carries its build time unless real dates are given. Storing Date columns requires a
 * Room TypeConverter.
 */
@Entity(tableName = "Assessment")
data class AssessmentEntity(

    @PrimaryKey
    @ColumnInfo(name = "childEvaluationCriteriaId")
    var childEvaluationCriteriaId:Int = 0,

    @ColumnInfo(name = "categoryColor")
    var categoryColor:String = "",

    @ColumnInfo(name = "categoryName")
    var categoryName:String = "",

    @ColumnInfo(name = "childId")
    var childId:Int = 0,

    @ColumnInfo(name = "comments")
    var comments:String = "",

    @ColumnInfo(name = "criteria")
    var criteria:String = "",

    @ColumnInfo(name = "deleted")
    var deleted:Boolean = false,

    @ColumnInfo(name = "evaluationCriteriaId")
    var evaluationCriteriaId:Int = 0,

    @ColumnInfo(name = "evaluationDate")
    var evaluationDate:Date? = DateUtilities.today(),

    @ColumnInfo(name = "evaluationLocation")
    var evaluationLocation:String? = "",

    @ColumnInfo(name = "grade")
    var grade:String = "",

    @ColumnInfo(name = "gradeColor")
    var gradeColor:String = "",

    @ColumnInfo(name = "guid")
    var guid:String = "",

    @ColumnInfo(name = "isPublic")
    var isPublic:Boolean = false,

    @ColumnInfo(name = "link")
    var link:String? = "",

    @ColumnInfo(name = "modifyDate")
    var modifyDate:Date? = DateUtilities.today(),

    @ColumnInfo(name = "period")
    var period:String = "",

    @ColumnInfo(name = "subCategoryName")
    var subCategoryName:String = "",

) {

    /**
     * Passes each value by named argument, so reordering the AssessmentDto parameters cannot
     * silently swap two same-typed fields such as childId and evaluationCriteriaId. Null values in
     * evaluationDate, evaluationLocation, link and modifyDate pass through as null.
     */
    fun toAssessmentDto(): AssessmentDto {
        val entity = AssessmentDto(
            categoryColor = this.categoryColor,
            categoryName = this.categoryName,
            childEvaluationCriteriaId = this.childEvaluationCriteriaId,
            childId = this.childId,
            comments = this.comments,
            criteria = this.criteria,
            deleted = this.deleted,
            evaluationCriteriaId = this.evaluationCriteriaId,
            evaluationDate = this.evaluationDate,
            evaluationLocation = this.evaluationLocation,
            grade = this.grade,
            gradeColor = this.gradeColor,
            guid = this.guid,
            isPublic = this.isPublic,
            link = this.link,
            modifyDate = this.modifyDate,
            period = this.period,
            subCategoryName = this.subCategoryName,
        )

        return entity
    }
}
