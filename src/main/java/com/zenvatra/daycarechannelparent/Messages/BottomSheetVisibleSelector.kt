/*
 * Extracts the Int bottom-sheet value from a MessageState. BindUiBindings de-duplicates it and
 * routes it to BottomSheetHideConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.isBottomSheetVisible

import io.reactivex.functions.Function

object BottomSheetVisibleSelector : Function<MessageState, Int> {
    override fun apply(it: MessageState): Int = it.isBottomSheetVisible
}
