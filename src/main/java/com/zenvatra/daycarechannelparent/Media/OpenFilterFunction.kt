/*
 * Builds an Observable that, once subscribed, launches FilterActivity with an ArrayList copy of
 * the given filters. It never calls onNext or onComplete, so it emits no MediaEvent; an error
 * raised while launching is crash-logged and then passed downstream.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.fastLog

import io.reactivex.Observable

class OpenFilterFunction(
    private val activity: MediaActivity
) : Function1<List<FilterData>, Observable<MediaEvent>> {
    override fun invoke(filters: List<FilterData>): Observable<MediaEvent> {
        return Observable.create<MediaEvent> {

            val intent = FilterActivity.getIntent(activity, ArrayList(filters))
            intent.putExtra("fromPage", 3)
            // Request code 1002 identifies this launch when the result comes back to
            // MediaActivity's onActivityResult.
            activity.startActivityForResult(intent, 1002)
            activity.fastLog("mediaactivity")
        }.doOnError {
            LoggerUtil.crashLog("error", it)
        }
    }
}
