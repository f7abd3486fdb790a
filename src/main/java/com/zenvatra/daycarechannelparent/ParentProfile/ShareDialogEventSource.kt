/*
 * Builds, per PIN, an Observable whose subscription opens the system share sheet through
 * ShareIntentSubscriber; errors raised there are crash-logged and then passed downstream
 * unchanged.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.Observable

class ShareDialogEventSource(val activity: ParentsProfileActivity) : (String) -> Observable<ParentEvent> {
    override fun invoke(pin: String): Observable<ParentEvent> =
        Observable.create(ShareIntentSubscriber(this, pin))
            .doOnError{ LoggerUtil.crashLog("crashLog failure", it) }
}
