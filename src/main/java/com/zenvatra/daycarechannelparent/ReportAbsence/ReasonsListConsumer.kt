/*
 * Passes each received list of absence reason view models to the activity's updateList, so the
 * reasons shown follow the latest state.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Models.AbsenceReasonViewModel

import io.reactivex.functions.Consumer

class ReasonsListConsumer(private val uiBindings: ReportAbsenceBindings) : Consumer<List<AbsenceReasonViewModel>> {

    override fun accept(reasonViewModels: List<AbsenceReasonViewModel>) {
        uiBindings.activity.updateList(reasonViewModels)
    }

}
