/*
 * Holds one person's profile as read from JSON and turns it into Room database entities. Both
 * conversions copy the same fields. The contact form also takes a parent id from the caller, and
 * the user form does not. A null email or phone becomes an empty string, so neither entity gets
 * null there.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key in its SerializedName annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class User(
    @SerializedName("birthDay") var birthDay: Int,
    @SerializedName("birthMonth") var birthMonth: Int,
    @SerializedName("birthYear") var birthYear: Int,
    @SerializedName("canEditProfile") var canEditProfile: Boolean,
    @SerializedName("canRemovePin") var canRemovePin: Boolean,
    @SerializedName("canRequestPin") var canRequestPin: Boolean,
    @SerializedName("contactId") var contactId: Int,
    @SerializedName("email") var email: String?,
    @SerializedName("firstName") var firstName: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("lastName") var lastName: String,
    @SerializedName("link") var link: String,
    @SerializedName("phoneNumber") var phoneNumber: String?,
    @SerializedName("relationship") var relationship: String,

    @SerializedName("homePostalCode") var homePostalCode: String,
    @SerializedName("homeStreetName") var homeStreetName: String,
    @SerializedName("homeHouseNumber") var homeHouseNumber: String,
    @SerializedName("countryCode") var countryCode: String,
    @SerializedName("homeAddress") var homeAddress: String,
    )
{
    /**
     * parentId does not come from the JSON. It is placed second, right after contactId.
     */
    fun toContactEntity(parentId:Int) : ContactEntity
    {
        // The leading arguments are positional, so their order must match the constructor's. The
        // trailing ones are named.
        return ContactEntity(
            contactId,parentId,firstName, lastName, relationship, phoneNumber ?: "",
            birthDay, birthMonth, birthYear, gender, email ?: "", link, canRequestPin = canRequestPin, canRemovePin = canRemovePin,
            canEditProfile = canEditProfile, homePostalCode = homePostalCode, homeStreetName = homeStreetName,
            homeHouseNumber = homeHouseNumber, countryCode = countryCode, homeAddress = homeAddress)
    }

    fun toUserEntity() : UserEntity {
        // Same mapping as toContactEntity, minus the parent id.
        return UserEntity(
            contactId,firstName, lastName, relationship, phoneNumber ?: "", birthDay,
            birthMonth,birthYear,gender,email ?:"",link,canRequestPin = canRequestPin,canRemovePin = canRemovePin, canEditProfile = canEditProfile,
            homePostalCode = homePostalCode, homeStreetName = homeStreetName, homeHouseNumber = homeHouseNumber,
            countryCode = countryCode, homeAddress = homeAddress
        )
    }
}
