/*
 * Gson body that pairs comment text with a parent message item and child ids; every field has a
 * default.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class MessageBody(
    @SerializedName("parentMessageItemId")
    var parentMessageItemId: Int = 0,
    @SerializedName("comments")
    var comments: String = "",
    @SerializedName("childIds")
    var childIds: List<Int> = listOf()
)
