/*
 * Holds an editable copy of a contact's profile. fillData loads it from a UserDto, the fields are
 * then edited in place, and getRequestBody turns the current values into a JSON request body.
 * reset blanks the text and date fields so the form can start empty.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.google.gson.JsonObject

import java.util.Calendar

import okhttp3.MediaType
import okhttp3.RequestBody

import unnamed.formatToRawDateTime

data class SaveData(
    var id: Int,
    var firstName: String,
    var lastName: String,
    var day: Int,
    var month: Int,
    var year: Int,
    var email: String,
    var gender: String,
    var image: String?,
    var homePostalCode: String?,
    var homeStreetName: String?,
    var homeHouseNumber: String?,
    var countryCode: String?,
    var homeAddress:String?) {
    /**
     * id and image are left as they were, so a reset form still refers to the same contact.
     */
    fun reset() {
        firstName = ""
        lastName = ""
        day = 0
        month = 0
        year = 0
        email = ""
        gender = ""
        homePostalCode=""
        homeStreetName = ""
        homeHouseNumber=""
        countryCode= ""
        homeAddress=""
    }

    fun getRequestBody(): RequestBody {
        // The Calendar starts at the current moment, so only the date fields are replaced. The
        // 1-based month is shifted for Calendar's 0-based MONTH, so month 3 sets MONTH 2, which is
        // March.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val jsonObject = JsonObject().apply {
            addProperty("contactId", id)
            addProperty("firstName", firstName)
            addProperty("lastName", lastName)
            addProperty("email", email)
            addProperty("birthDay", day)
            addProperty("birthMonth", month)
            addProperty("birthYear", year)
            addProperty("gender", gender)
            // The date is sent both as separate day, month and year properties and as one
            // formatted birthDate value.
            addProperty("birthDate", calendar.time.formatToRawDateTime())
            addProperty("homePostalCode", homePostalCode)
            addProperty("homeStreetName", homeStreetName)
            addProperty("homeHouseNumber", homeHouseNumber)
            // Send the country's abbreviation; fall back to the stored value when no country matches
            addProperty("countryCode",  try { Country.countries.first { it.abbreviation.equals(countryCode, true) || it.fullName.equals(countryCode, true) }.abbreviation }catch (e : Exception){countryCode})
            addProperty("homeAddress", homeAddress)
        }
        // The JSON text is sent with a text/plain media type.
        return RequestBody.create(
            MediaType.parse("text/plain"),
            jsonObject.toString()
        )
    }

    /**
     * Every field, id and image included, is overwritten from the user, and image takes the user's
     * localPath.
     */
    fun fillData(user: UserDto) {
        id = user.contactId
        firstName = user.firstName
        lastName = user.lastName
        day = user.birthDay
        month = user.birthMonth
        year = user.birthYear
        email = user.email
        gender = user.gender
        image = user.localPath
        homePostalCode = user.homePostalCode
        homeStreetName = user.homeStreetName
        homeHouseNumber = user.homeHouseNumber
        countryCode = user.countryCode
        homeAddress = user.homeAddress
    }
}
