/*
 * Sends any error from the PIN request to the crash log under a fixed message before the error is
 * mapped to an event.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

internal object PinErrorLogger : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("update read message", e)
    }
}
