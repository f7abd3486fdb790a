/*
 * Rewraps a token Result as a TokenResultReceived event, passing its success data or its error
 * model through as they are.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

internal object ParentTokenResultMapper :
    Function<Result<AccessTokenResponse, ErrorModel>, ActivationEvent> {
    /**
     * As an expression this when must be exhaustive, so these two branches cover every kind of
     * Result.
     */
    override fun apply(result: Result<AccessTokenResponse, ErrorModel>): ActivationEvent = when(result) {
        is Result.Success -> ActivationEvent.TokenResultReceived(Result.Success(result.data))
        is Result.Failure -> ActivationEvent.TokenResultReceived(Result.Failure(result.error))
    }
}
