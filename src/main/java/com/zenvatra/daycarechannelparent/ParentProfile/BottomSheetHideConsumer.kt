/*
 * Passes each Int visibility value from the state stream to the activity's hideBottomSheet,
 * reaching the activity through the owning ActivityBindings.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import io.reactivex.functions.Consumer

internal class BottomSheetHideConsumer(owner: ActivityBindings) : Consumer<Int> {
    private val owner: ActivityBindings

    init {
        this.owner = owner
    }

    @Throws(Exception::class)
    override fun accept(visibility: Int) {
        owner.activity.hideBottomSheet(visibility)
    }
}
