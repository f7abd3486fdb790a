/*
 * Holds the Gson-parsed reply to a code generation request: a message, optional actions and the
 * generated code.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class CodeGenerationModel(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("actions")
    val actions: List<ActionModel>? = null,

    @SerializedName("data")
    val data: CodeResponse? = null
)
