/*
 * Holds one contact record read from or written to JSON by Gson, with each property bound to its
 * JSON key through its backing field.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

/**
 * The birth date comes as three separate integers rather than one date value, and the can- flags
 * are plain booleans kept as given. Every property is var, so an instance can be changed after
 * parsing.
 */
data class OtherContactModel(
    @field:SerializedName("birthDay")
    var birthDay: Int,
    @field:SerializedName("birthMonth")
    var birthMonth: Int,
    @field:SerializedName("birthYear")
    var birthYear: Int,
    @field:SerializedName("canEditProfile")
    var canEditProfile: Boolean,
    @field:SerializedName("canRemovePin")
    var canRemovePin: Boolean,
    @field:SerializedName("canRequestPin")
    var canRequestPin: Boolean,
    @field:SerializedName("contactId")
    var contactId: Int,
    @field:SerializedName("email")
    var email: String,
    @field:SerializedName("firstName")
    var firstName: String,
    @field:SerializedName("gender")
    var gender: String,
    @field:SerializedName("lastName")
    var lastName: String,
    @field:SerializedName("link")
    var link: String,
    @field:SerializedName("phoneNumber")
    var phoneNumber: String,
    @field:SerializedName("relationship")
    var relationship: String
)
