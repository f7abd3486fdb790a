/*
 * Wraps messageIdFromIntentSource(activity) in an Observable whose errors are passed to
 * messageDetailsErrorLogger.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.Observable

/**
 * Each call of the returned lambda builds a new Observable from a new source.
 */
fun messageIdFromIntentEffect(activity: MessagesActivity) = { messageId :Int ->
            Observable.create(messageIdFromIntentSource(activity))
                .doOnError(messageDetailsErrorLogger)

}
