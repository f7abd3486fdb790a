/*
 * Passes each Boolean to drawerSetupToggle on the activity held by the BindUiBindings owner.
 */
package com.zenvatra.daycarechannelparent.Activation

import io.reactivex.functions.Consumer

class DrawerSetupConsumer(private val owner: BindUiBindings) : Consumer<Boolean> {
        override fun accept(boolean: Boolean) {
            owner.activity.drawerSetupToggle(boolean)
        }
    }
