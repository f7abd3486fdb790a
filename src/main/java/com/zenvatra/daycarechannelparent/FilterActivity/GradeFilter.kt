/*
 * Declares the grade filter choices: All plus three short codes.
 */
package com.zenvatra.daycarechannelparent.FilterActivity

enum class GradeFilter {
    All,
    XP,
    XD,
    EM
}
