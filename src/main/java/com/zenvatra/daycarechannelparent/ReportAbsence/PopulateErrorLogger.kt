/*
 * Logs each Throwable it receives through LoggerUtil.crashLog with the tag error.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object PopulateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggerUtil.crashLog("error", t)
    }
}
