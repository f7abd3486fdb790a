/*
 * Keeps an access token, its refresh token and an absolute expiry time in epoch milliseconds in
 * the default shared preferences, under fixed keys. setAccessToken writes all three,
 * removeAccessToken deletes all three, and isAuthenticated checks only that the access token key
 * exists.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.content.Context

import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse

object AccessTokenUtilities {

    /**
     * Returns true whenever an access token string is stored, whatever the stored expiry time
     * says.
     */
    fun isAuthenticated(context: Context): Boolean {
        val preferences = PreferenceHelper.defaultPrefs(context)
        val authenticated = preferences.getString("com.zenvatra.daycarechannelparent.accesstoken", null)
        return authenticated != null
    }

    fun removeAccessToken(context: Context) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        // commit writes before returning, and its boolean result is discarded.
        preferences
            .edit()
            .remove("com.zenvatra.daycarechannelparent.accesstoken")
            .remove("com.zenvatra.daycarechannelparent.refreshtoken")
            .remove("com.zenvatra.daycarechannelparent.accesstokenexpirationdate")
            .commit()
    }

    fun setAccessToken(context: Context, accessToken: AccessTokenResponse) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        val now = System.currentTimeMillis()
        // For expiresIn 3600 this gives 3,600,000 − 60 = 3,599,940, which is stored as now plus
        // that value.
        val expiresIn = (accessToken.expiresIn * 1000) - (60) // converts to milliseconds and subtracts a 60 ms margin
        preferences
            .edit()
            .putString("com.zenvatra.daycarechannelparent.accesstoken", accessToken.accessToken)
            .putString("com.zenvatra.daycarechannelparent.refreshtoken", accessToken.refreshToken)
            .putLong("com.zenvatra.daycarechannelparent.accesstokenexpirationdate", now + expiresIn)
            .apply()
    }
}
