/*
 * Returns a copy of the request whose Authorization header is replaced by a Bearer token from
 * default preferences; with no token stored, the header reads "Bearer null".
 */
package com.zenvatra.daycarechannelparent.extensions

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper

import okhttp3.Request

fun Request.addAuthHeaders() : Request {
    val authToken = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.daycarechannelparent.accesstoken",null)
    val request = newBuilder().header("Authorization", "Bearer $authToken").build()
    return request
}
