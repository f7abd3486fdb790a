/*
 * Turns a mobile number into a single GenerateCodeResultReceived event by calling the
 * authentication service on the io scheduler.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.toResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Asks the server to send the SMS code to the full number; errors become a failed result. */
internal object GenerateCodeFetcher : (String) -> Observable<ActivationEvent> {
    /**
     * doOnError sits before onErrorReturn, so a thrown error is first logged under "generateCode".
     * It is then replaced by a Failure carrying ErrorModel.defaultErrorModel, and the caller sees
     * an event instead of a terminated stream.
     */
    override fun invoke(mobileNumber: String): Observable<ActivationEvent> =
        ServicesFactory.getAuthenticationService().generateCode(mobileNumber)
            .subscribeOn(Schedulers.io())
            .toResult()
            .map<ActivationEvent> { ActivationEvent.GenerateCodeResultReceived(it) }
            .doOnError { LoggerUtil.crashLog("generateCode", it) }
            .onErrorReturn { ActivationEvent.GenerateCodeResultReceived(Result.Failure(ErrorModel.defaultErrorModel)) }
}
