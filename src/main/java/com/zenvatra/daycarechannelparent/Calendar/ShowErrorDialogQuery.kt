/*
 * Rx query that reads the ErrorModel to show from the state through loadErrorDialog; whether the
 * Optional holds a value decides if the dialog effect runs.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.loadErrorDialog
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel

import org.notests.rxfeedback.Optional

object ShowErrorDialogQuery : (CalendarState) -> Optional<ErrorModel> {
    override fun invoke(it: CalendarState): Optional<ErrorModel> {
        return it.loadErrorDialog()
    }

}
