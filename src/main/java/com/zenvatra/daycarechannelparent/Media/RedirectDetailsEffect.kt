/*
 * Reads the mediaId extra from the intent that launched MediaActivity and emits it as a successful
 * MediaDetailsResultReceived, or as a Failure when the extra is absent.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.Observable

class RedirectDetailsEffect constructor(private val activity: MediaActivity): (Int) -> Observable<MediaEvent> {
    override operator fun invoke(mediaId: Int) : Observable<MediaEvent> {
        return Observable.create<MediaEvent> { emitter ->
            if (activity.intent.hasExtra("mediaId")) {
                // getInt returns an Int, so null here means the intent has no extras; a value
                // stored under another type reads as 0.
                val id = activity.intent.extras?.getInt("mediaId")
                if (id != null) {
                    emitter.onNext(MediaEvent.MediaDetailsResultReceived(Result.Success(id)))
                }
                else {
                    emitter.onNext(MediaEvent.MediaDetailsResultReceived(Result.Failure(Error())))
                }
            }
            else {
                emitter.onNext(MediaEvent.MediaDetailsResultReceived(Result.Failure(Error())))
            }
        }.doOnError { error -> LoggerUtil.crashLog("error", error) }
    }
}
