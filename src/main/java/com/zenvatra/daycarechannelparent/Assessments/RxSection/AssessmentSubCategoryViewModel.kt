/*
 * Pairs a subcategory id and description with a category id.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

data class AssessmentSubCategoryViewModel(
    val subcategoryId: Int,
    val categoryId: Int,
    val description: String
)
