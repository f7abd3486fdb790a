/*
 * Turns a Result of VerifyResponse or ErrorModel into a VerificationResultReceived event. The
 * success data or the error is passed through unchanged.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.VerifyResponse
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

object VerifyCodeResultMapper : Function<Result<VerifyResponse, ErrorModel>, ActivationEvent> {
    override fun apply(result: Result<VerifyResponse, ErrorModel>): ActivationEvent {
        // The when has no else branch, so it compiles only because Success and Failure cover every
        // Result. Each branch rewraps its payload in a new Result placed inside the event.
        return when (result) {
            is Result.Success -> ActivationEvent.VerificationResultReceived(
                verificationResult = Result.Success(result.data)
            )
            is Result.Failure -> ActivationEvent.VerificationResultReceived(
                verificationResult = Result.Failure(result.error)
            )
        }
    }
}
