/*
 * Builds, per PIN, a cold Observable whose subscription shows the new-PIN dialog through
 * PinDialogSubscriber; any error it raises is crash-logged and then passed downstream unchanged.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.Observable

class PinDialogEventSource(val activity: ParentsProfileActivity) : (String) -> Observable<ParentEvent> {
    override fun invoke(pin: String): Observable<ParentEvent> =
        Observable.create(PinDialogSubscriber(this, pin))
            .doOnError{LoggerUtil.crashLog("crashLog failure", it)}
}
