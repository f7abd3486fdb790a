/*
 * Request body carrying client credentials, grant type, username and password; Gson writes each
 * field under the key named in its annotation.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class TokenBody (
    @field:SerializedName("client_id")
    var clientId : String,
    @field:SerializedName("client_secret")
    var clientSecret : String,
    @field:SerializedName("grant_type")
    var grantType : String,
    @field:SerializedName("username")
    var username : String,
    @field:SerializedName("password")
    var password : String
)
