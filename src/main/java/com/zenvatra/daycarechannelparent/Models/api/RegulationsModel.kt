/*
 * Wraps all regulations as one nullable string, defaulting to empty.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class RegulationsModel(
    @SerializedName(value = "regulations") var regulations: String? = ""
)
