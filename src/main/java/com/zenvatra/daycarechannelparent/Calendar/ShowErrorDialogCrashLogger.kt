/*
 * Rx error consumer that forwards every throwable to LoggerUtil.crashLog with the "ErrorDialog"
 * message.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object ShowErrorDialogCrashLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("ErrorDialog", e)
    }
}
