/*
 * Reads the drawerViewModels extension property of a DashboardState as an RxJava Function,
 * producing the List<DrawerViewModel> that DrawerListConsumer takes as input.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.drawerViewModels
import com.zenvatra.daycarechannelparent.Models.DrawerViewModel

import io.reactivex.functions.Function

object DrawerViewModelsMapper : Function<DashboardState, List<DrawerViewModel>> {
    override fun apply(it: DashboardState): List<DrawerViewModel> {
        return it.drawerViewModels
    }
}
