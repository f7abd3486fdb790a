/*
 * Wraps a clicked child's Int id in a ClickedChild event, turning a stream of ids into report
 * events.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

import io.reactivex.functions.Function

internal object ClickedChildMapper : Function<Int, ReportEvent.ClickedChild> {
    override fun apply(id: Int): ReportEvent.ClickedChild {
        return ReportEvent.ClickedChild(id)
    }
}
