/*
 * Holds one child's profile fields, all with defaults, and copies them into a ChildViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel

/**
 * @property classId    class id
 * @property className  class name
 */
data class ChildDto(
    var id: Int = -1,
    var name: String = "",
    var link: String = "",
    var status: String = "",
    var gender: String = "",
    var birthDay: Int = 0,
    var birthMonth: Int = 0,
    var birthYear: Int = 0,
    var classId: Int = 0,
    var className: String? = "",
    var localImage: String? = "",
    var selected: Boolean = true
) {

    /**
     * Uppercased first character of name, so "maya" gives "M"; an empty name gives an empty alias.
     */
    val alias: String get() = name.take(1).toUpperCase()

    /**
     * Arguments are positional, so they must keep ChildViewModel's constructor order; a null
     * className is passed as an empty string, while localImage may still be null.
     */
    fun toChildViewModel() = ChildViewModel(
        id,
        name,
        link,
        status,
        gender,
        birthDay,
        birthMonth,
        birthYear,
        classId,
        className ?: "",
        localImage,
        selected
    )
}
