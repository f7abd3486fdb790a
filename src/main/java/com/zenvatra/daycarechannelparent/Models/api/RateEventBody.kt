/*
 * Request body carrying a child id and an integer rating, serialized by Gson.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class RateEventBody(
    @SerializedName("childId")
    var childId: Int,
    @SerializedName("rating")
    var rating: Int
)
