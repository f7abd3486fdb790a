/*
 * Turns an error from the PIN request into a failed PinResultReceived event, so the stream ends
 * with an event instead of an error.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.functions.Function

internal class PinErrorMapper(val owner: ContactPinRequest) : Function<Throwable, ParentEvent> {
    @Throws(Exception::class)
    override fun apply(it: Throwable): ParentEvent.PinResultReceived {
        // With a connection, the error is logged and the default error model is used. Without one,
        // the localized no-network message becomes the error model and nothing is logged here.
        val errorModel =  if (PhoneUtils.isConnectionAvailable()) {
            LoggerUtil.crashLog("update read message", it)
            ErrorModel.defaultErrorModel
        } else {
            val message = owner.activity.getString(R.string.no_net_error_message)
            ErrorModel.getErrorModel(message)
        }
        return ParentEvent.PinResultReceived(Result.Failure(errorModel))
    }
}
