/*
 * Sets the action bar's up indicator to each received icon value, and does nothing when there is
 * no support action bar.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import io.reactivex.functions.Consumer

class ActionBarIconConsumer(private val uiBindings: ReportAbsenceBindings) : Consumer<Int> {

    override fun accept(icon: Int) {
        uiBindings.activity.supportActionBar?.setHomeAsUpIndicator(icon)
    }

}
