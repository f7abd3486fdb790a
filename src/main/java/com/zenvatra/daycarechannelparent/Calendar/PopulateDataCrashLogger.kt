/*
 * Rx error consumer that forwards every throwable it receives to LoggerUtil.crashLog with a fixed
 * message.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object PopulateDataCrashLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("crash log failure", e)
    }
}
