/*
 * Turns a failed read-message request into a ReadResultReceived failure event, so the stream ends
 * with an event rather than an error.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

class ReadMessageErrorMapper(private val owner: UpdateReadMessageFunction): Function<Throwable, MessagesEvent> {
    override fun apply(error: Throwable): MessagesEvent.ReadResultReceived {
        // When there is a connection, the error is logged and the default error model is used.
        // When there is none, the error is not logged and the model carries the no-network string
        // from the activity's resources.
        val defaultErrorModel = if (PhoneUtils.isConnectionAvailable()) {
            LoggerUtil.crashLog("update read message", error)
            ErrorModel.defaultErrorModel
        } else {
            val activity = owner.activity
            val message = activity.getString(R.string.no_net_error_message)
            ErrorModel.getErrorModel(message)
        }
        return MessagesEvent.ReadResultReceived(Result.Failure(defaultErrorModel))
    }
}
