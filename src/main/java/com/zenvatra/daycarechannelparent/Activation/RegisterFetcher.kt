/*
 * Sends a RegistrationBody to the registration service and reports the outcome as a
 * RegistrationResultReceived event.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Models.api.RegistrationBody
import com.zenvatra.daycarechannelparent.Utils.toResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal object RegisterFetcher : (RegistrationBody) -> Observable<ActivationEvent> {
    /**
     * Only subscribeOn is set, so mapping runs on the thread that delivers the response; errors
     * reach RegisterErrorLogger before RegisterErrorFallback turns them into a failure event.
     */
    override fun invoke(registrationBody: RegistrationBody): Observable<ActivationEvent> =
        ServicesFactory.getRegistrationService().register(registrationBody)
            .subscribeOn(Schedulers.io())
            .toResult()
            .map(RegisterResultMapper)
            .doOnError(RegisterErrorLogger)
            .onErrorReturn(RegisterErrorFallback)
}
