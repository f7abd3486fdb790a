/*
 * Hands each emitted DrawerViewModel list to the bound activity's updateDrawerList; the list type
 * matches DrawerViewModelsMapper's output.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Models.DrawerViewModel

import io.reactivex.functions.Consumer

class DrawerListConsumer(val bindUi: DashboardBindings) : Consumer<List<DrawerViewModel>> {

    override fun accept(drawerModels: List<DrawerViewModel>) {
        bindUi.activity.updateDrawerList(drawerModels)
    }
}
