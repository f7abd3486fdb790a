/*
 * Describes a contact's tenant as parsed by Gson: a numeric tenant id plus an optional identifier,
 * contact GUID and logo.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class ContactResponse(

    @SerializedName("tenantId")
    var tenantId: Int,

    @SerializedName("tenantIdentifier")
    var tenantIdentifier: String? = null,

    @SerializedName("contactGUID")
    var contactGUID: String? = null,

    @SerializedName("tenantLogo")
    var tenantLogo: String? = null,
)
