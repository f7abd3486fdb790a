/*
 * Fetches feeds for a device guid, passing the sync timestamp read through the application
 * context, and emits the outcome as ActivationEvents.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.toResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal object FeedsFeedbackFetcher : (String) -> Observable<ActivationEvent> {
    /**
     * Order matters: doOnError sits before onErrorReturn, so FeedsErrorLogger sees the error
     * before FeedsErrorFallback swaps it for a failure event.
     */
    override fun invoke(guid: String): Observable<ActivationEvent> =
        ServicesFactory.getTenantService()
            .feedsByDevice(ActivationUtilities.getSyncTimeStamp(DaycareApplication.context), guid)
            .subscribeOn(Schedulers.io())
            .toResult()
            .map(FeedsResultMapper)
            .doOnError(FeedsErrorLogger)
            .onErrorReturn(FeedsErrorFallback)
}
