/*
 * Holds one contact's profile as an immutable data class, with the birth date split into day,
 * month and year numbers, nullable home address parts and a derived two-letter alias.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

data class ContactViewModel(
    val contactId: Int,

    // Birth Details
    val birthDay: Int,
    val birthMonth: Int,
    val birthYear: Int,

    val isEmailVerified: Boolean,
    val canEditProfile: Boolean,
    val canRequestPin: Boolean,
    val canRemovePin: Boolean,

    val email: String,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val link: String,

    val localImage: String?,
    val phoneNumber: String,
    val relationship: String,

    // Home Address
    val homePostalCode: String?,
    val homeStreetName: String?,
    val homeHouseNumber: String?,
    val countryCode: String?,
    val homeAddress: String?
) {
    /**
     * Takes the first character of each name and upper-cases it, so "ann" and "lee" give "AL"; an
     * empty name adds nothing, leaving one letter or none.
     */
    val alias: String
        get() = "${firstName.take(1)}${lastName.take(1)}".toUpperCase()
}
