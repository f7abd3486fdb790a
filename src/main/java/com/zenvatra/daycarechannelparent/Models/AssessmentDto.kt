/*
 * Holds one child's evaluation against a criterion and converts it into the assessments view
 * model, turning missing dates into today's date and a missing location or link into an empty
 * string.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every property has a default, so an instance can be built with no arguments; the two date
 * defaults call DateUtilities.today() again on each construction.
 */
data class AssessmentDto(
    var childEvaluationCriteriaId: Int = 0,
    var categoryColor: String = "",
    var categoryName: String = "",
    var childId: Int = 0,
    var child: ChildDto = ChildDto(),
    var comments: String = "",
    var criteria: String = "",
    var deleted: Boolean = false,
    var evaluationCriteriaId: Int = 0,
    var evaluationDate: Date? = DateUtilities.today(),
    var evaluationLocation: String? = "",
    var grade: String = "",
    var gradeColor: String = "",
    var guid: String = "",
    var isPublic: Boolean = false,
    var link: String? = "",
    var modifyDate: Date? = DateUtilities.today(),
    var period: String = "",
    var subCategoryName: String = ""
)
{
    /**
     * Arguments go by position, so their order must match the AssessmentViewModel constructor;
     * most are Strings, so a swapped pair would still compile.
     */
    fun toAssessmentViewModel() = AssessmentViewModel(
        childEvaluationCriteriaId,
        categoryColor,
        categoryName,
        childId,
        child,
        comments ?:  "",
        criteria,
        deleted,
        evaluationCriteriaId,
        evaluationDate ?: DateUtilities.today(),
        evaluationLocation ?: "",
        grade,
        gradeColor,
        guid ?: "",
        isPublic,
        link ?: "",
        modifyDate ?: DateUtilities.today(),
        period,
        subCategoryName
    )
}
