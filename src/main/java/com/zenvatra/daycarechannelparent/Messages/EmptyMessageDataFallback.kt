/*
 * Turns any Throwable into a PopulatedData event carrying a default-constructed MessageData, a
 * shape suited to onErrorReturn so the stream still yields data.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import io.reactivex.functions.Function

internal val emptyMessageDataFallback = Function<Throwable, MessagesEvent.PopulatedData> {
    MessagesEvent.PopulatedData(MessageState.MessageData())
}
