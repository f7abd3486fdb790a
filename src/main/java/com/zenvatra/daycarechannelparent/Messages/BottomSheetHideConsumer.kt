/*
 * Passes each distinct Int bottom-sheet value from the state stream to the activity's
 * hideBottomSheet.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class BottomSheetHideConsumer(private val bindings: BindUiBindings) : Consumer<Int> {
    override fun accept(hideBottomSheet: Int) = bindings.activity.hideBottomSheet(hideBottomSheet)
}
