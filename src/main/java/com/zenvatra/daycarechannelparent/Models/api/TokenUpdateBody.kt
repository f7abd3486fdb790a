/*
 * Body sending a registrationId and deviceGUID; appVersion is sent as "1.0" unless a caller
 * supplies another value.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class TokenUpdateBody(

        @field:SerializedName("registrationId")
        var registrationId : String,
        @field:SerializedName("appVersion")
        var appVersion : String = "1.0",
        @field:SerializedName("deviceGUID")
        var deviceGUID : String
)
