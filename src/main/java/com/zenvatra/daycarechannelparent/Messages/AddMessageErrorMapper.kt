/*
 * Turns a throwable from sending a message into an AddMessageResultReceived event carrying a
 * Result.Failure, so the caller gets a failure event rather than the throwable. Which ErrorModel
 * it uses depends on whether the phone has a network connection.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

class AddMessageErrorMapper(private val effect: AddMessageFeedbackFunction) :
    Function<Throwable, MessagesEvent> {
    override fun apply(throwable: Throwable): MessagesEvent.AddMessageResultReceived {
        // With a connection present, the error is treated as unexpected: it is crash-logged and
        // mapped to the default error model.
        if (PhoneUtils.isConnectionAvailable()) {
            LoggerUtil.crashLog("add Message", throwable)
            return MessagesEvent.AddMessageResultReceived(
                Result.Failure(ErrorModel.defaultErrorModel)
            )
        } else {
            // Offline failures are not logged. The no-network message is read through the effect's
            // activity.
            return MessagesEvent.AddMessageResultReceived(
                Result.Failure(
                    ErrorModel.getErrorModel(
                        effect.activity.getString(R.string.no_net_error_message)
                    )
                )
            )
        }
    }
}
