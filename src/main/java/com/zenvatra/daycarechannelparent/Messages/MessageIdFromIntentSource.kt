/*
 * Emits one MessageDetailsResultReceived event from the activity's intent: Success with the int
 * under the messageId extra, or Failure wrapping a plain Error when that extra is absent or the
 * extras bundle is null; the emitter is never completed.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.ObservableOnSubscribe

internal fun messageIdFromIntentSource(activity: MessagesActivity) = ObservableOnSubscribe<MessagesEvent> { emitter ->
    if (activity.intent.hasExtra("messageId")) {
        // Bundle.getInt returns 0 instead of null when the stored value is not an int, so such an
        // intent still takes the Success branch with id 0.
        var messageId = activity.intent.extras?.getInt("messageId")
        if(messageId != null){
            emitter.onNext(MessagesEvent.MessageDetailsResultReceived(Result.Success(messageId)))
        }
        else {
            emitter.onNext(
                MessagesEvent.MessageDetailsResultReceived(
                    Result.Failure(
                        Error()
                    )
                )
            )
        }
    }
    else {
        emitter.onNext(
            MessagesEvent.MessageDetailsResultReceived(
                Result.Failure(
                    Error()
                )
            )
        )
    }
}
