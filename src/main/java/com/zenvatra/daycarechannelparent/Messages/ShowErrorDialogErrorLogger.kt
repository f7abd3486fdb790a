/*
 * Logs errors raised while building or showing the error dialog through LoggerUtil.crashLog, under
 * the label "ErrorDialog".
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object ShowErrorDialogErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggerUtil.crashLog("ErrorDialog", error)
    }
}
