/*
 * Passes each distinct back-button visibility flag from BindUI to the activity's
 * setBackButtonVisible.
 */
package com.zenvatra.daycarechannelparent.Calendar

import io.reactivex.functions.Consumer

class BindUIBackButtonVisibleConsumer(private val owner: BindUI) : Consumer<Boolean> {
    override fun accept(visible: Boolean) {
        owner.activity.setBackButtonVisible(visible)
    }
}
