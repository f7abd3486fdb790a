/*
 * Forwards each distinct drawer visibility flag from BindUI to the activity's drawerSetupToggle.
 */
package com.zenvatra.daycarechannelparent.Calendar

import io.reactivex.functions.Consumer

class BindUIDrawerToggleConsumer(private val owner: BindUI) : Consumer<Boolean> {
    override fun accept(visibility: Boolean) {
        owner.activity.drawerSetupToggle(visibility)
    }
}
