/*
 * Declares five constants: Id, Now and three minute-named intervals.
 */
package com.zenvatra.daycarechannelparent.FilterActivity

enum class CheckTypes {
    Id,
    Now,
    TenMinutes,
    FifteenMinutes,
    ThirtyMinutes
}
