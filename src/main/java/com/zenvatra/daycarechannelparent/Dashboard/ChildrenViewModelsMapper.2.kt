package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.childrenViewModels

import io.reactivex.functions.Function

/**
 * Maps DashboardState to the child view models that ScheduleChildrenLoader converts into ChildDto
 * entries for the selector.
 */
object ChildrenViewModelsMapper : Function<DashboardState, List<ChildViewModel>> {
    override fun apply(t: DashboardState): List<ChildViewModel> {
        return t.childrenViewModels
    }

}
