/*
 * Logs any Throwable it receives to the crash log under one fixed message.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object UserTourErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggerUtil.crashLog("crash log failure", it)
    }

}
