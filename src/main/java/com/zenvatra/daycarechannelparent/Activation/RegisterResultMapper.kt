/*
 * Rewraps a registration Result as a RegistrationResultReceived event, passing its success data or
 * its error model through as they are.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RegistrationResponse
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

internal object RegisterResultMapper :
    Function<Result<RegistrationResponse, ErrorModel>, ActivationEvent> {
    /**
     * As an expression this when must be exhaustive, so these two branches cover every kind of
     * Result.
     */
    override fun apply(result: Result<RegistrationResponse, ErrorModel>): ActivationEvent = when(result) {
        is Result.Success -> ActivationEvent.RegistrationResultReceived(Result.Success(result.data))
        is Result.Failure -> ActivationEvent.RegistrationResultReceived(Result.Failure(result.error))
    }
}
