/*
 * Extracts the Int send-button visibility from a MessageState. BindUiBindings de-duplicates it and
 * routes it to SendButtonVisibleConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.sendButtonVisible

import io.reactivex.functions.Function

object SendButtonVisibleSelector : Function<MessageState, Int> {
    override fun apply(it: MessageState): Int = it.sendButtonVisible
}
