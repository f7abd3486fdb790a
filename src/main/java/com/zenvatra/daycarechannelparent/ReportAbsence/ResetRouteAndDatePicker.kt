/*
 * Mutates a ReportState in place, setting route to None and clearing the absenceDatePicker flag; a
 * null state is left alone.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import org.notests.rxfeedback.Optional

object ResetRouteAndDatePicker : (ReportState?) -> Unit {
    override fun invoke(state: ReportState?) {
        state?.route = Optional.None()
        state?.absenceDatePicker = false
    }
}
