/*
 * Ignores its Unit input and, after 500 ms, emits one ExitResultReceived success event; any timer
 * error is logged and replaced by that same success event.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

val delayedExitResultEffect = { _ : Unit ->
    Observable.timer(500, TimeUnit.MILLISECONDS)
        .map<MessagesEvent>(exitTimerResultMapper)
        .doOnError(exitTimerErrorLogger)
        .onErrorReturn(exitTimerErrorFallback)
}
