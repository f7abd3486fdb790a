/*
 * Passes each emitted list of ChildViewModel items straight to the bound activity's
 * updateChildrenList, with no filtering or transformation here.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel

import io.reactivex.functions.Consumer

class ChildrenListConsumer(val bindUi: DashboardBindings) :
    Consumer<List<ChildViewModel>> {

    override fun accept(childViewModels: List<ChildViewModel>) {
        bindUi.activity.updateChildrenList(childViewModels)
    }
}
