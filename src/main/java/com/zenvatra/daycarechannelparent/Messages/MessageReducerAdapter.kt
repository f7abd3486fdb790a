/*
 * Wraps a MessageEventReducer as a plain Kotlin (MessageState, MessagesEvent) -> MessageState
 * function, forwarding each call straight to reduce so it fits wherever a function-typed reducer
 * is expected.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageEventReducer
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent

class MessageReducerAdapter(private val reducer: MessageEventReducer) :
    (MessageState, MessagesEvent) -> MessageState {
    override fun invoke(oldState: MessageState, action: MessagesEvent): MessageState {
        return reducer.reduce(oldState, action)
    }
}
