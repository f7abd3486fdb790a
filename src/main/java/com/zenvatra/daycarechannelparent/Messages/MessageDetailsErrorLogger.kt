/*
 * Sends message-details errors to LoggerUtil.crashLog under the "ErrorDialog" tag, the same tag
 * the message-data logger uses.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

internal val messageDetailsErrorLogger = Consumer<Throwable> {
    LoggerUtil.crashLog("ErrorDialog", it)
}
