package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

// Any stream error is reported as a failed verification with the default error model.
object VerifyCodeFailureMapper : Function<Throwable, ActivationEvent> {
    /**
     * The throwable is dropped here, so its type and message never reach the emitted event.
     */
    override fun apply(it: Throwable): ActivationEvent.VerificationResultReceived {
        return ActivationEvent.VerificationResultReceived(
            verificationResult = Result.Failure(ErrorModel.defaultErrorModel)
        )
    }
}
