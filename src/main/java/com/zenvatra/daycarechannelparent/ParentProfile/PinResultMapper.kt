/*
 * Converts the wrapped PIN response into a PinResultReceived event and keeps the PIN string on
 * success.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.functions.Function

internal object PinResultMapper : Function<Result<String, ErrorModel>, ParentEvent> {
    @Throws(Exception::class)
    override fun apply(result: Result<String, ErrorModel>): ParentEvent {
        return when (result) {
            is Result.Success -> {
               ParentEvent.PinResultReceived(Result.Success(result.data))
            }
            is Result.Failure ->  {
                // A new ErrorModel is built from the failure's message alone rather than reusing
                // the original error object.
                val errorModel = ErrorModel.getErrorModel(result.error.message)
                ParentEvent.PinResultReceived(Result.Failure(errorModel))
            }
        }
    }
}
