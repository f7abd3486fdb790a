/*
 * Sends exit-timer errors to LoggerUtil.crashLog under the "enable Exit" tag.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

internal val exitTimerErrorLogger = Consumer<Throwable> {
    LoggerUtil.crashLog("enable Exit", it)
}
