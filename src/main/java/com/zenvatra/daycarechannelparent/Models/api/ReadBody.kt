/*
 * Request body sent as JSON, listing child ids under "ids".
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class ReadBody(
    @SerializedName("ids")
    var childIds: List<Int> = emptyList()
)
