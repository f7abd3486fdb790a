/*
 * Projects a ReportState onto the date text shown in etFromDate; the bindings drop repeated equal
 * strings before writing.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.absenceDateText

import io.reactivex.functions.Function

object AbsenceDateTextMapper : Function<ReportState, String> {
    override fun apply(state: ReportState): String {
        return state.absenceDateText
    }
}
