/*
 * Looks up the overdue TextView on every value received and replaces its text with that string, so
 * the label always mirrors the latest state.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.TextView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class OverDueTextConsumer(private val uiBindings: DashboardBindings) : Consumer<String> {

    override fun accept(t: String) {
        val tvOverDue = uiBindings.activity.findViewById<TextView>(R.id.tvOverDue)
        tvOverDue.text = t
    }
}
