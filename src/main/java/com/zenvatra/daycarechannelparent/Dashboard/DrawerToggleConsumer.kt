/*
 * Passes each emitted Boolean, as isHideDrawer, to the bound activity's drawerSetupToggle.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import io.reactivex.functions.Consumer

class DrawerToggleConsumer(val bindUi: DashboardBindings) : Consumer<Boolean> {

    override fun accept(isHideDrawer: Boolean) {
        bindUi.activity.drawerSetupToggle(isHideDrawer)
    }
}
