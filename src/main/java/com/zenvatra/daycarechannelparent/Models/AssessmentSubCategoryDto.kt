/*
 * Maps a subcategory and its parent category id to the view model, turning a null description into
 * an empty string.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentSubCategoryViewModel

data class AssessmentSubCategoryDto(
    var subcategoryId: Int = 0,
    var categoryId: Int = 0,
    var description: String? = ""

)
{
    fun toAssessmentSubCategoryViewModel() = AssessmentSubCategoryViewModel(
        subcategoryId,
        categoryId,
        description ?: ""
    )
}
