/*
 * Turns the picker's chosen year, month and day into an AbsenceDateSet event by writing them into
 * a shared Calendar and emitting its time.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.app.DatePickerDialog
import android.widget.DatePicker

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

import io.reactivex.ObservableEmitter

import java.util.Calendar

class DateSetListener(private val cal: Calendar, private val emitter: ObservableEmitter<ReportEvent>) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only date fields change, so the time of day stays whatever the Calendar held; month is
        // zero-based in both picker and Calendar, so March arrives as 2 and is stored as 2.
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        emitter.onNext(ReportEvent.AbsenceDateSet(cal.time))
    }
}
