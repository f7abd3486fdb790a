/*
 * Requests a parent access token from the registration service, using the five credential fields
 * of a TokenBody, and reports the outcome as a TokenResultReceived event.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Models.api.TokenBody
import com.zenvatra.daycarechannelparent.Utils.toResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal object ParentTokenFetcher : (TokenBody) -> Observable<ActivationEvent> {
    /**
     * The request and everything after it stay on the io scheduler; an error is first logged by
     * ParentTokenErrorLogger, then replaced with a default failure event instead of ending the
     * stream with an error.
     */
    override fun invoke(tokenBody: TokenBody): Observable<ActivationEvent> =
        ServicesFactory.getRegistrationService()
            .generateParentToken(
                tokenBody.clientId,
                tokenBody.clientSecret,
                tokenBody.grantType,
                tokenBody.username,
                tokenBody.password)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toResult()
            .map(ParentTokenResultMapper)
            .doOnError(ParentTokenErrorLogger)
            .onErrorReturn(ParentTokenErrorFallback)
}
