/*
 * Carries a parsed JSON response whose integer "message" may be null.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class RateResponseModel (
    @SerializedName("message")
    val message: Int? = 0,
)
