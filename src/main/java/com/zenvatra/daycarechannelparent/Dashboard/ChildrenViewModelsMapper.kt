/*
 * Projects a DashboardState onto its childrenViewModels extension property as an RxJava Function,
 * yielding the List<ChildViewModel> type that ChildrenListConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.childrenViewModels

import io.reactivex.functions.Function

object ChildrenViewModelsMapper : Function<DashboardState, List<ChildViewModel>> {
    override fun apply(it: DashboardState): List<ChildViewModel> {
        return it.childrenViewModels
    }
}
