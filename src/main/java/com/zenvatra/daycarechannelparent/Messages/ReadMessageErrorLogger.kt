/*
 * Logs errors from the read-message request through LoggerUtil.crashLog, under the label "update
 * read message".
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object ReadMessageErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggerUtil.crashLog("update read message", error)
    }
}
