/*
 * Applies each visibility value to the pbLoading ProgressBar, found anew through the bindings'
 * activity on every call; the bindings send only changed values.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.widget.ProgressBar

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class ProgressBarVisibilityConsumer(private val bindings: ReportAbsenceBindings) : Consumer<Int> {
    override fun accept(value: Int) {
        val progressBar = bindings.activity.findViewById<ProgressBar>(R.id.pbLoading)
        progressBar.visibility = value
    }
}
