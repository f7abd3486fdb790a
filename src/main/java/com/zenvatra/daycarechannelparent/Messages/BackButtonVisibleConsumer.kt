/*
 * Forwards each distinct back-button visibility flag from the state stream to the activity's
 * setBackButtonVisible.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class BackButtonVisibleConsumer(private val bindings: BindUiBindings) : Consumer<Boolean> {
    override fun accept(isBackButtonVisible: Boolean) = bindings.activity.setBackButtonVisible(isBackButtonVisible)
}
