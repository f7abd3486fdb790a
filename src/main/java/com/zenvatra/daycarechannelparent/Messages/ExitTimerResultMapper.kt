/*
 * Discards the timer's Long tick value and always produces an ExitResultReceived event holding
 * Result.Success(Unit).
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.functions.Function

internal val exitTimerResultMapper = Function<Long, MessagesEvent.ExitResultReceived> {
    MessagesEvent.ExitResultReceived(Result.Success(Unit))
}
