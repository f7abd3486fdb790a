/*
 * Holds a user's contact profile with a default for every field, derives initials and a full name
 * from the name fields, and converts the whole record into a ContactViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ContactViewModel

import java.util.Locale

data class UserDto (var contactId: Int = 0, var birthDay: Int = 0, var birthMonth: Int = 0,
 var birthYear: Int = 0, var canEditProfile: Boolean = false, var canRequestPin: Boolean = false,
 var isEmailVerified: Boolean = false, var canRemovePin: Boolean = false, var email: String = "",
 var firstName: String = "", var gender: String = "", var lastName: String = "",
 var link: String = "", var phoneNumber: String = "", var relationship: String = "",
 var localPath: String? = "", var homePostalCode: String? = "",
 var homeStreetName: String? = "", var homeHouseNumber: String? = "", var countryCode: String? = "", var homeAddress: String?= "")
{
    /**
     * Takes the first character of each name and uppercases it with the root locale, so "ada" and
     * "lovelace" give "AL"; an empty name adds nothing.
     */
    val alias:String get() =  (firstName.take(1) + lastName.take(1)).uppercase(Locale.ROOT)

    val name:String get() = "$firstName $lastName"

    /**
     * Arguments are positional, and isEmailVerified comes before canEditProfile here, unlike this
     * class's own field order.
     */
    fun toContactViewModel(): ContactViewModel = ContactViewModel(contactId, birthDay, birthMonth, birthYear, isEmailVerified, canEditProfile,canRequestPin, canRemovePin, email, firstName, gender, lastName, link, localPath, phoneNumber, relationship, homePostalCode, homeStreetName, homeHouseNumber, countryCode, homeAddress)

}
