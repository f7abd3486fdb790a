/*
 * Pairs a child with a list of assessment categories, empty by default; both properties can be
 * reassigned.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel

data class AssessmentSummaryViewModel(
    var child: ChildViewModel,
    var categories: List<AssessmentCategoryViewModel> = listOf()
)
