/*
 * Request body naming one child and whether it joins; joining defaults to true.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class RegisterEventBody(
    @SerializedName("ChildId")
    var childId: Int,
    @SerializedName("IsJoining")
    var isJoining: Boolean = true,
) {}
