/*
 * Consumer that sends any Throwable it receives to LoggerUtil.crashLog under the ErrorDialog tag.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

object PopulatingErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("ErrorDialog", e)
    }
}
