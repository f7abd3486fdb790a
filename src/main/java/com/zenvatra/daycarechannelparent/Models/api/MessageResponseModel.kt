/*
 * Gson response with an optional message string, null when absent.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class MessageResponseModel(
    @SerializedName("message")
    val message: String? = null
)
