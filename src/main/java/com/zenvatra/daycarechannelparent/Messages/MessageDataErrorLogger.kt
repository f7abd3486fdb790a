/*
 * Sends message-data errors to LoggerUtil.crashLog, tagged "ErrorDialog" like the message-details
 * logger.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

internal val messageDataErrorLogger = Consumer<Throwable> {
    LoggerUtil.crashLog("ErrorDialog", it)
}
