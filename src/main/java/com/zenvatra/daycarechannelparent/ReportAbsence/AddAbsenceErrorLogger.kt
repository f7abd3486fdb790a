/*
 * Sends every error from the absence report to the crash log under a fixed tag.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object AddAbsenceErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggerUtil.crashLog(
            "report Absence",
            it
        )
    }

}
