package com.zenvatra.daycarechannelparent.ReportAbsence

import android.app.DatePickerDialog

import io.reactivex.functions.Cancellable

class DatePickerCancellable(private val datePicker: DatePickerDialog) : Cancellable {
    /**
     * Detaches the listeners on disposal so a closed emitter gets no more events, then closes the
     * picker.
     */
    override fun cancel() {
        datePicker.setOnCancelListener(null)
        datePicker.setOnDismissListener(null)
        datePicker.dismiss()
    }
}
