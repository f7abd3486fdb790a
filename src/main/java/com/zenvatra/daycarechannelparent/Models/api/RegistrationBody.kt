/*
 * Request body for registration, serialized by Gson with the capitalized JSON keys given in each
 * annotation.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class RegistrationBody(
    @SerializedName(value = "ContactGuid")
    var contactGuid: String,
    @SerializedName(value = "ForceRegister")
    var forceRegister: Boolean,
    @SerializedName(value = "MobileNumber")
    var mobileNumber: String
)
