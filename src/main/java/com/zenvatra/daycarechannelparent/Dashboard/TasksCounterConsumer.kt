/*
 * Writes each received task count into the bottom sheet's counter TextView, using a string
 * template so the integer is shown as text rather than taken as a resource id.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.TextView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class TasksCounterConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {
        val bottomSheetCounterTasks = uiBindings.activity.findViewById<TextView>(R.id.bottomSheetCounterTasks)

        bottomSheetCounterTasks.text = "$t"
    }
}
