/*
 * Forwards each back-button visibility flag from the state stream to the activity's
 * setBackButtonVisible, reaching the activity through the owning ActivityBindings.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import io.reactivex.functions.Consumer

internal class BackButtonVisibleConsumer(owner: ActivityBindings) : Consumer<Boolean> {
    private val owner: ActivityBindings

    init {
        this.owner = owner
    }

    @Throws(Exception::class)
    override fun accept(isBackButtonVisible: Boolean) {
        owner.activity.setBackButtonVisible(isBackButtonVisible)
    }
}
