/*
 * Hands each distinct drawer visibility flag from the state stream to the activity's
 * drawerSetupToggle.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class DrawerToggleConsumer(private val bindings: BindUiBindings) : Consumer<Boolean> {
    override fun accept(drawerVisibility: Boolean) = bindings.activity.drawerSetupToggle(drawerVisibility)
}
