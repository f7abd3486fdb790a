/*
 * Extracts the Int top-icons value from a MessageState. BindUiBindings de-duplicates it and routes
 * it to TopIconsHideConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.isTopIconsVisible

import io.reactivex.functions.Function

object TopIconsVisibleSelector : Function<MessageState, Int> {
    override fun apply(it: MessageState): Int = it.isTopIconsVisible
}
