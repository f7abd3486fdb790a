/*
 * Holds an assessment category and converts it into an AssessmentCategoryViewModel, where a null
 * color, grade or description becomes an empty string.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentCategoryViewModel

data class AssessmentCategoryDto(
    var categoryId: Int = 0,

    var name: String = "",

    var orderOfAppearance: Int = 0,

    var color: String? = "",

    var grade: String? = "",

    var description: String? = ""
) {
    // First letter of each space-separated word of the name, upper-cased
    val alias: String
        get() = name.split(" ").joinToString("") { it.take(1) }.toUpperCase()

    /**
     * The three optional fields default to empty but may be set to null, so each is coalesced to
     * an empty string before reaching the view model.
     */
    fun toAssessmentCategoryViewModel(): AssessmentCategoryViewModel {
        return AssessmentCategoryViewModel(
            categoryId,
            name,
            orderOfAppearance,
            color ?: "",
            grade ?: "",
            description ?: ""
        )
    }
}
