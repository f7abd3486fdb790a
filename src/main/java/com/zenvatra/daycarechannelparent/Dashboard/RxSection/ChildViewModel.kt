/*
 * Holds one child's profile for the dashboard and turns it back into a ChildDto, plus a derived
 * upper-case initial for display.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto

data class ChildViewModel(

    val id: Int,
    val name: String,
    val link: String,
    val status: String,
    val gender: String,
    val birthDay: Int,
    val birthMonth: Int,
    val birthYear: Int,
    val classId: Int,
    val className: String,
    val localImage: String?,
    val selected: Boolean
) {
    /**
     * Recomputed on each read from the first character of name, so "mia" gives "M" and an empty
     * name gives an empty string.
     */
    val alias:String
    get() = name.take(1).toUpperCase()

    /**
     * Arguments are passed by position, so their order must follow ChildDto's constructor order.
     */
    fun toChild(): ChildDto {
        return ChildDto(
            id,
            name,
            link,
            status,
            gender,
            birthDay,
            birthMonth,
            birthYear,
            classId,
            className,
            localImage,
            selected
        )
    }
}
