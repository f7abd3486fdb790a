/*
 * Sends debug and error messages to the Android log under one tag; a null message logs as "null".
 */
package com.zenvatra.daycarechannelparent.Utils

import android.util.Log

object LoggerUtil {
    private const val TAG = "DaycareChannel"

    fun fastLog(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    fun crashLog(title: String, e: Throwable) {
        Log.e(TAG, title, e)
    }
}
