/*
 * Shows each emitted absent count as text in the bound activity's bottomSheetCounterAbsent view.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.annotation.SuppressLint
import android.widget.TextView

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class BottomSheetCounterAbsentConsumer(val bindUi: DashboardBindings) : Consumer<Int> {

    /**
     * Lint flags raw toString() text passed to a TextView; the count is shown as plain digits,
     * unformatted.
     */
    @SuppressLint("SetTextI18n")
    override fun accept(absentCount: Int) {
        bindUi.activity.findViewById<TextView>(R.id.bottomSheetCounterAbsent).text =
            absentCount.toString()
    }
}
