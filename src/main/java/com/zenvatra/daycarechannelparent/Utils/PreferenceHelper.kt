/*
 * Gives the default SharedPreferences for a context; the tests seed and read the app's settings
 * through it.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {
    fun defaultPrefs(application: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)
}
