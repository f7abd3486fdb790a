/*
 * Reads the send-button enabled flag from a MessageState, so BindUiBindings can de-duplicate it
 * and pass it to SendButtonEnabledConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.sendButtonEnabled

import io.reactivex.functions.Function

object SendButtonEnabledSelector : Function<MessageState, Boolean> {
    override fun apply(it: MessageState): Boolean = it.sendButtonEnabled
}
