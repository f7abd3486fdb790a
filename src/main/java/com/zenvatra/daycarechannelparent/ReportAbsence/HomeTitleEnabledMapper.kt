/*
 * Derives, for each ReportState, whether the action bar title should show, through the
 * homeTitleEnabled extension imported from RxClasses.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.homeTitleEnabled

import io.reactivex.functions.Function

internal object HomeTitleEnabledMapper : Function<ReportState, Boolean> {
    override fun apply(state: ReportState): Boolean {
        return state.homeTitleEnabled
    }
}
