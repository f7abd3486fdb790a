/*
 * Response carrying only an optional message, null when the key is absent.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class ReportResponseModel(
    @SerializedName(value = "message") val message: String? = null
)
