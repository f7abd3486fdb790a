/*
 * Sends each Throwable it receives to LoggerUtil.crashLog under a fixed tag.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object DateDialogErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggerUtil.crashLog("Error Log", t)
    }
}
