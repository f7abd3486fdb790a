/*
 * Logging shortcuts for any object; warn and debug use the receiver's simple class name as the
 * tag, and the others delegate to LoggerUtil.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.util.Log

fun Any.fastLog(message: String?) {
    LoggerUtil.fastLog(message)
}

fun Any.crashLog(title: String, e: Throwable) {
    LoggerUtil.crashLog(title, e)
}

fun Any.warn(message: String) {
    Log.w(javaClass.simpleName, message)
}

fun Any.debug(message: String) {
    Log.d(javaClass.simpleName, message)
}
