/*
 * Holds the device GUID read from the "deviceGuid" JSON key.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName(value = "deviceGuid") val deviceGUID: String = ""
)
