/*
 * Holds one assessment category's display fields and derives a short alias from its name.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

data class AssessmentCategoryViewModel(
    val categoryId: Int,
    val name: String,
    val orderOfAppearance: Int,
    val color: String,
    val grade: String,
    val description: String) {

    // Upper-cased initials of the words in the name
    fun getAlias(): String {
        // For example, "fine motor skills" yields "FMS"; empty pieces from repeated spaces add
        // nothing, and an empty name gives an empty alias.
        return name
            .split(" ")
            .joinToString(""){ it.take(1) }
            .toUpperCase()
    }
}
