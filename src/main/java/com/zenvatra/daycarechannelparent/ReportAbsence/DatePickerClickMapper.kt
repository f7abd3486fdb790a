/*
 * Turns each date picker click, whatever its Unit value and even null, into the single
 * ClickedDatePicker event object.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

internal object DatePickerClickMapper : (Unit?) -> ReportEvent.ClickedDatePicker {

    override fun invoke(unit: Unit?): ReportEvent.ClickedDatePicker {
        return ReportEvent.ClickedDatePicker
    }

}
