/*
 * Holds the Gson-parsed reply to a code verification request: a message, actions and a
 * VerifyResponse payload, all nullable.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class CodeVerificationModel(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("actions")
    val actions: List<ActionModel>? = null,

    @SerializedName("data")
    val data: VerifyResponse? = null
)
