package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.UserDto

/**
 * Each defaultValue becomes an SQL column default: the nullable text columns default to NULL, and
 * isEmailVerified defaults to 1, which Room reads back as true because it stores Booleans as
 * integers.
 */
@Entity(tableName = "User")
data class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = "contactId")
    var contactId: Int,
    @ColumnInfo(name = "firstName")
    var firstName: String,
    @ColumnInfo(name = "lastName")
    var lastName: String,
    @ColumnInfo(name = "relationship")
    var relationship: String,
    @ColumnInfo(name = "phoneNumber")
    var phoneNumber: String,
    @ColumnInfo(name = "birthDay")
    var birthDay: Int,
    @ColumnInfo(name = "birthMonth")
    var birthMonth: Int,
    @ColumnInfo(name = "birthYear")
    var birthYear: Int,
    @ColumnInfo(name = "gender")
    var gender: String,
    @ColumnInfo(name = "email")
    var email: String,
    @ColumnInfo(name = "link")
    var link: String,
    @ColumnInfo(name = "localImage", defaultValue = "null")
    var localImage: String? = null,
    @ColumnInfo(name = "isEmailVerified", defaultValue = "1")
    var isEmailVerified: Boolean = true,
    @ColumnInfo(name = "canRequestPin")
    var canRequestPin: Boolean,
    @ColumnInfo(name = "canRemovePin")
    var canRemovePin: Boolean,
    @ColumnInfo(name = "canEditProfile")
    var canEditProfile: Boolean,
    @ColumnInfo(name = "homePostalCode", defaultValue = "null")
    var homePostalCode: String? = null,
    @ColumnInfo(name = "homeStreetName", defaultValue = "null")
    var homeStreetName: String? = null,
    @ColumnInfo(name = "homeHouseNumber", defaultValue = "null")
    var homeHouseNumber: String? = null,
    @ColumnInfo(name = "countryCode", defaultValue = "null")
    var countryCode: String? = null,
    @ColumnInfo(name = "homeAddress", defaultValue = "null")
    var homeAddress: String? = null
) {
    // The arguments are positional and follow UserDto's constructor order, not this class's order;
    // since neighbouring arguments share a type, swapping two Booleans or two Strings would still
    // compile.
    fun toUserDto() = UserDto(
        contactId,
        birthDay,
        birthMonth,
        birthYear,
        canEditProfile,
        canRequestPin,
        isEmailVerified,
        canRemovePin,
        email,
        firstName,
        gender,
        lastName,
        link,
        phoneNumber,
        relationship,
        localImage,
        homePostalCode,
        homeStreetName,
        homeHouseNumber,
        countryCode,
        homeAddress
    )
}
