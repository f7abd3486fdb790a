/*
 * Writes each date string into etFromDate, looking the view up through the bindings' activity on
 * every call.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.widget.EditText

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class FromDateTextConsumer(private val bindings: ReportAbsenceBindings) : Consumer<String> {
    override fun accept(t: String) {
        val fromDate = bindings.activity.findViewById<EditText>(R.id.etFromDate)
        fromDate.setText(t)
    }
}
