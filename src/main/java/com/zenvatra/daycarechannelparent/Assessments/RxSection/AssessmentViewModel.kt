/*
 * Carries one child assessment with its category, grade, colours and dates as immutable values,
 * and derives a short uppercase category alias from the initials of the category name.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import java.util.Date

data class AssessmentViewModel(
    val childEvaluationCriteriaId: Int,
    val categoryColor: String,
    val categoryName: String,
    val childId: Int,
    val child: ChildDto,
    val comments: String,
    val criteria: String,
    val deleted: Boolean,
    val evaluationCriteriaId: Int,
    val evaluationDate: Date,
    val evaluationLocation: String,
    val grade: String,
    val gradeColor: String,
    val guid: String,
    val isPublic: Boolean,
    val link: String,
    val modifyDate: Date,
    val period: String,
    val subCategoryName: String
) {
    val categoryAlias: String
    get() {
        // Splitting on single spaces means "motor skills" yields "MS"; doubled spaces give empty
        // words, to which take(1) adds nothing.
        val nameAsArray = categoryName.split(" ").toTypedArray()
        var initials = ""
        for (name in nameAsArray){
            initials += name.take(1)
        }
        return initials.toUpperCase()

    }
}
