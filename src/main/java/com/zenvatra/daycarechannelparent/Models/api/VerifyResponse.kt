/*
 * Gson maps a verify reply's JSON "contacts" array into this list.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class VerifyResponse(
    @SerializedName("contacts") val contacts: List<ContactResponse>
)
