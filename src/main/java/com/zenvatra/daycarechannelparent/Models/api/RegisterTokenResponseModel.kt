/*
 * Holds a device registration record that Gson reads from camelCase JSON keys. It covers the
 * device's identity, its app and OS details, the contact it belongs to, and flags for active,
 * deleted and forced-reset states.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the contact field, typed Any, without a model class, so a JSON object arrives as a
 * generic map and callers must cast it.
 */
data class RegisterTokenResponseModel(
    @SerializedName("appVersion")
    var appVersion: String,
    @SerializedName("contact")
    var contact: Any,
    @SerializedName("contactId")
    var contactId: Int,
    @SerializedName("creationDate")
    var creationDate: String,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("deviceGUID")
    var deviceGUID: String,
    @SerializedName("deviceId")
    var deviceId: Int,
    @SerializedName("forceReset")
    var forceReset: Boolean,
    @SerializedName("identifier")
    var identifier: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("language")
    var language: String,
    @SerializedName("manufacturer")
    var manufacturer: String,
    @SerializedName("model")
    var model: String,
    @SerializedName("modifyDate")
    var modifyDate: String,
    @SerializedName("os")
    var os: String,
    @SerializedName("packageName")
    var packageName: String,
    @SerializedName("registrationId")
    var registrationId: String
)
