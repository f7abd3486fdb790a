/*
 * Holds an action's title, type and value as Gson reads them from JSON.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class ActionModel (
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String
)
