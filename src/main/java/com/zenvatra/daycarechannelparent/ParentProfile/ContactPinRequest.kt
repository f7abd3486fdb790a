/*
 * Fetches a contact PIN for a user id on the io scheduler and turns the outcome into a
 * PinResultReceived event. PinResultMapper converts the wrapped response. Errors are logged by
 * PinErrorLogger and then replaced by PinErrorMapper's failure event, so the stream completes
 * normally.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.toResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class ContactPinRequest(val activity: ParentsProfileActivity) : Function1<Int, Observable<ParentEvent>> {

    override fun invoke(userId: Int): Observable<ParentEvent> {
        return ServicesFactory.getTenantService()
			.getContactPin(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toResult()
            .map(PinResultMapper)
            .doOnError(PinErrorLogger)
            .onErrorReturn(PinErrorMapper(this))
    }
}
