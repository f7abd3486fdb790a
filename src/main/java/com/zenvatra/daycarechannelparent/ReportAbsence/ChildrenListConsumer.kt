/*
 * Pushes each received list of child view models to the activity's updateChildrenList, so the
 * children shown follow the incoming states.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel

import io.reactivex.functions.Consumer

class ChildrenListConsumer(private val uiBindings: ReportAbsenceBindings) : Consumer<List<ChildViewModel>> {

    override fun accept(childrenViewModels: List<ChildViewModel>) {
        uiBindings.activity.updateChildrenList(childrenViewModels)
    }

}
