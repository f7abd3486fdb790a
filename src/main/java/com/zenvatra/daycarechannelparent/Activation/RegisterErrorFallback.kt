/*
 * Replaces any throwable from the registration stream with a failed RegistrationResultReceived
 * event carrying the default error model, so the failure arrives as an event.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

internal object RegisterErrorFallback : Function<Throwable, ActivationEvent> {
    override fun apply(it: Throwable): ActivationEvent =
        ActivationEvent.RegistrationResultReceived(Result.Failure(ErrorModel.defaultErrorModel))
}
