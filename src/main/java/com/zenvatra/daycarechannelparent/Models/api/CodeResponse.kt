/*
 * Carries the code string from a response's data object, starting as empty.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class CodeResponse(
    @SerializedName("code")
    var code: String = ""
)
