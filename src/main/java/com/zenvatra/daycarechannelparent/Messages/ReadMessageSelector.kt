/*
 * Picks the pending read-message request out of the state through the readMessage extension; this
 * feedback's effect acts only on a present value.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.readMessage

import org.notests.rxfeedback.Optional

object ReadMessageSelector: (MessageState) -> Optional<MessageState.ReadMessage> {
    override fun invoke(messageState: MessageState): Optional<MessageState.ReadMessage> = messageState.readMessage()
}
