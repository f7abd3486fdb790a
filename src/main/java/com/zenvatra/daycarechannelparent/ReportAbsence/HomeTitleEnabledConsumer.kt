/*
 * Shows or hides the action bar title according to each received flag; nothing happens when there
 * is no support action bar.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import io.reactivex.functions.Consumer

class HomeTitleEnabledConsumer(private val uiBindings: ReportAbsenceBindings) : Consumer<Boolean> {

    override fun accept(enabled: Boolean) {
        uiBindings.activity.supportActionBar?.setDisplayShowTitleEnabled(enabled)
    }

}
