/*
 * Logs a Throwable through LoggerUtil.crashLog under the tag "ErrorDialog"; as an Rx Consumer it
 * can take a stream's errors.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object ErrorDialogLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggerUtil.crashLog("ErrorDialog", error)
    }
}
