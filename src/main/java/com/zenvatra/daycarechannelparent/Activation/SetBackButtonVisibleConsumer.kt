/*
 * Forwards each Boolean to setBackButtonVisible on the activity held by the BindUiBindings owner.
 */
package com.zenvatra.daycarechannelparent.Activation

import io.reactivex.functions.Consumer

class SetBackButtonVisibleConsumer(private val owner: BindUiBindings) : Consumer<Boolean> {
        override fun accept(boolean: Boolean) {
            owner.activity.setBackButtonVisible(boolean)
        }
    }
