/*
 * Consumes stream errors by crash-logging them under the "ErrorDialog" tag; nothing is rethrown.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object ErrorDialogLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("ErrorDialog", e)
    }
}
