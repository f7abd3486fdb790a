/*
 * Maps any Throwable to an ExitResultReceived success, so an exit-timer failure still reports the
 * same outcome as a normal tick.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.functions.Function

internal val exitTimerErrorFallback = Function<Throwable, MessagesEvent> {
    MessagesEvent.ExitResultReceived(Result.Success(Unit))
}
