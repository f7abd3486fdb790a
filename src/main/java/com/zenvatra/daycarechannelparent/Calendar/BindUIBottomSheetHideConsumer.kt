/*
 * Hands each distinct bottom sheet visibility integer from BindUI to the activity's
 * hideBottomSheet.
 */
package com.zenvatra.daycarechannelparent.Calendar

import io.reactivex.functions.Consumer

class BindUIBottomSheetHideConsumer(private val owner: BindUI) : Consumer<Int> {
    override fun accept(visibility: Int) {
        owner.activity.hideBottomSheet(visibility)
    }
}
