/*
 * Consumer that sends any Throwable it receives to LoggerUtil.crashLog under the Error Sync tag.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

object SyncErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("Error Sync", e)
    }
}
