/*
 * Selects the action bar indicator from each ReportState, turning a stream of states into Int
 * values, the type ActionBarIconConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.actionBarIndicator

import io.reactivex.functions.Function

internal object ActionBarIndicatorMapper : Function<ReportState, Int> {

    override fun apply(state: ReportState): Int {
        return state.actionBarIndicator
    }

}
