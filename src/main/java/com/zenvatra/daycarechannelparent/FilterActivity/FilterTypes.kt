/*
 * Names four filter groups: Assessments, Grade, Categories and SubCategories.
 */
package com.zenvatra.daycarechannelparent.FilterActivity

enum class FilterTypes {
    Assessments,
    Grade,
    Categories,
    SubCategories
}
