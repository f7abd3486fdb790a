/*
 * Stores a user's contacts as rows of the Room table "Contact" and turns a row into the UserDto
 * that the rest of the app works with. Each row is tied to a user row through parentId.
 * toContactDto copies the stored fields across, including the optional address and image fields.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.UserDto

/**
 * parentId points at UserEntity's contactId column. With CASCADE, deleting that user row also
 * deletes all of its contact rows. SQLite requires contactId to be unique in the user table for
 * this link to work.
 */
@Entity(
    tableName = "Contact",
    foreignKeys = [ForeignKey(
        entity = UserEntity::class,
        parentColumns = ["contactId"],
        childColumns = ["parentId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * contactId is a plain primary key without autoGenerate, so the caller supplies it, and a second
 * contact with the same id clashes with the existing row. Nullable columns carry an SQL default of
 * NULL and a Kotlin default of null, so they may be left out. The other strings, such as email and
 * link, must be given. The birth date is kept as three separate integers, with no check on their
 * range.
 */
data class ContactEntity (
    @PrimaryKey
    @ColumnInfo(name = "contactId")
    var contactId: Int,

    @ColumnInfo(name = "parentId")
    var parentId: Int,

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
    @ColumnInfo(name ="gender")
    var gender: String,

    @ColumnInfo(name = "email")
    var email: String,

    @ColumnInfo(name = "link")
    var link: String,

    @ColumnInfo(name = "localImage", defaultValue = "null")
    var localImage: String? = null,

    @ColumnInfo(name = "canRequestPin")
    var canRequestPin: Boolean,

    @ColumnInfo(name = "canRemovePin")
    var canRemovePin: Boolean,

    @ColumnInfo(name = "canEditProfile")
    var canEditProfile: Boolean,

    @ColumnInfo(name = "homePostalCode",defaultValue = "null")
    var homePostalCode: String? = null,

    @ColumnInfo(name = "homeStreetName",defaultValue = "null")
    var homeStreetName: String? = null,

    @ColumnInfo(name = "homeHouseNumber",defaultValue = "null")
    var homeHouseNumber: String? = null,

    @ColumnInfo(name = "countryCode",defaultValue = "null")
    var countryCode: String? = null,

    @ColumnInfo(name = "homeAddress",defaultValue = "null")
    var homeAddress: String? = null,
) {
    // parentId is not copied, so the DTO does not record which user owns the contact.
    fun toContactDto(): UserDto {
            // The stored localImage column is handed over as localPath. The three permission flags
            // and the five address fields pass through unchanged, nulls included.
            return UserDto(
                contactId = contactId,
                firstName = firstName,
                lastName = lastName,
                birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                gender = gender,
                relationship = relationship,
                localPath = localImage,
                link = link,
                phoneNumber = phoneNumber,
                email = email,

                canRequestPin = canRequestPin,
                canRemovePin = canRemovePin,
                canEditProfile = canEditProfile,

                homePostalCode = homePostalCode,
                homeStreetName = homeStreetName,
                homeHouseNumber = homeHouseNumber,
                countryCode = countryCode,
                homeAddress = homeAddress
            )
    }
}
