/*
 * Wraps each MessageData value unchanged in a PopulatedData event, letting a stream of loaded data
 * feed the event stream directly.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import io.reactivex.functions.Function

internal val messageDataEventMapper = Function<MessageState.MessageData, MessagesEvent.PopulatedData> {
    MessagesEvent.PopulatedData(it)
}
