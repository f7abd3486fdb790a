/*
 * Passes every Throwable it receives to LoggerUtil.crashLog under the "ErrorDialog" tag.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object PopulateDataErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggerUtil.crashLog("ErrorDialog",error)
    }
}
