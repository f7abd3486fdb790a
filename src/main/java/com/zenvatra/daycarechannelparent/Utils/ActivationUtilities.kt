/*
 * Reads and writes the account's activation flag, contact and device GUIDs, mobile number, tenant
 * id and identifier, and last-sync timestamp in the default shared preferences, with one key per
 * value. Nullable strings are saved as the empty string, so a getter returns the empty string both
 * for a key never written and for one saved as null. The activate and deactivate methods take no
 * Context and use DaycareApplication.context, so that must be set before they run.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.content.Context

import com.zenvatra.daycarechannelparent.Application.DaycareApplication

object ActivationUtilities {

    /**
     * Writes true under the bare isRegistered key that isAccountActivated reads; deactivateAccount
     * writes false to the same key.
     */
    fun activateAccount() {
        val preferences = PreferenceHelper.defaultPrefs(DaycareApplication.context)
        preferences
            .edit()
            .putBoolean("isRegistered", true)
            .apply()
    }

    fun deactivateAccount() {
        val preferences = PreferenceHelper.defaultPrefs(DaycareApplication.context)
        preferences
            .edit()
            .putBoolean("isRegistered", false)
            .apply()
    }

    fun getContactGUID(context: Context): String {
        val preferences = PreferenceHelper.defaultPrefs(context)
        // The elvis fallback turns a null from getString into the empty string, keeping the return
        // type non-null.
        return preferences.getString("com.zenvatra.daycarechannelparent.services.contactguid", "") ?: ""
    }

    fun getDeviceGUID(context: Context): String {
        val preferences = PreferenceHelper.defaultPrefs(context)
        return preferences.getString("com.zenvatra.daycarechannelparent.services.deviceguid", "") ?: ""
    }

    fun getMobileNumber(context: Context): String {
        val preferences = PreferenceHelper.defaultPrefs(context)
        return preferences.getString("com.zenvatra.daycarechannelparent.mobilenumber", "") ?: ""
    }

    fun getSyncTimeStamp(context: Context): String {
        val preferences = PreferenceHelper.defaultPrefs(context)
        val timestamp = preferences.getString("com.zenvatra.daycarechannelparent.lastsync.synctimestamp", "") ?: ""
        // A non-empty value must be decimal digits within Long range, because toLong throws
        // NumberFormatException otherwise; for example "12345" becomes 12345L, which is passed to
        // DateUtilities.getFormattedDateTime. The inner return exits the method directly.
        return if (!timestamp.isNullOrEmpty()) {
            return DateUtilities.getFormattedDateTime(timestamp.toLong())
        } else {
            // Only reached with the empty string, so nothing is formatted when no sync has been
            // recorded.
            timestamp
        }
    }

    fun getTenantId(context: Context): Int {
        val preferences = PreferenceHelper.defaultPrefs(context)
        // Returns 0 when no tenant id has been saved, so an unsaved id cannot be told apart from
        // an explicit save of 0.
        return preferences.getInt("com.zenvatra.daycarechannelparent.tenantid", 0)
    }

    fun getTenantIdentifier(context: Context): String {
        val preferences = PreferenceHelper.defaultPrefs(context)
        return preferences.getString("com.zenvatra.daycarechannelparent.tenantidentifier", "") ?: ""
    }

    fun isAccountActivated(context: Context): Boolean {
        val preferences = PreferenceHelper.defaultPrefs(context)
        // Defaults to false, so a fresh install reports not activated until activateAccount runs.
        return preferences.getBoolean("isRegistered", false)
    }

    fun saveContactGUID(context: Context, contactGuid: String?) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        preferences
            .edit()
            .putString("com.zenvatra.daycarechannelparent.services.contactguid", contactGuid ?: "")
            .apply()
    }

    fun saveMobileNumber(context: Context, mobileNumber: String?) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        preferences
            .edit()
            .putString("com.zenvatra.daycarechannelparent.mobilenumber", mobileNumber ?: "")
            .apply()
    }

    fun saveTenantId(context: Context, tenantId: Int) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        preferences
            .edit()
            .putInt("com.zenvatra.daycarechannelparent.tenantid", tenantId)
            .apply()
    }

    fun saveTenantIdentifier(context: Context, tenantIdentifier: String?) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        preferences
            .edit()
            .putString("com.zenvatra.daycarechannelparent.tenantidentifier", tenantIdentifier ?: "")
            .apply()
    }

    fun updateDeviceGUID(context: Context, guid: String?) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        preferences
            .edit()
            .putString("com.zenvatra.daycarechannelparent.services.deviceguid", guid ?: "")
            .apply()
    }

    fun updateSyncTimestamp(context: Context, timestamp: String) {
        val preferences = PreferenceHelper.defaultPrefs(context)
        preferences
            .edit()
            .putString("com.zenvatra.daycarechannelparent.lastsync.synctimestamp", timestamp)
            .apply()
    }
}
