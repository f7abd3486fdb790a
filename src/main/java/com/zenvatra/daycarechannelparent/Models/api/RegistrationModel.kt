package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

/*
    The response model for the registration is:

{
  "message": "string",
  "actions": [ ... ],
  "data": {
    "deviceGuid": "string"
  }
}

 */
data class RegistrationModel(
    @SerializedName(value = "message") val message: String? = null,
    @SerializedName(value = "actions") val actions: List<ActionModel>? = null,
    @SerializedName(value = "data") val data: RegistrationResponse? = null
)
