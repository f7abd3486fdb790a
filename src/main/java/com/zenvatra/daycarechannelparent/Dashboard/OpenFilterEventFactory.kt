/*
 * Maps a filter list to an event stream whose subscription launches the filter screen through
 * OpenFilterSubscriber, which reaches the activity through this factory; doOnError logs failures
 * but still passes them downstream.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData

import io.reactivex.Observable

class OpenFilterEventFactory(
        val activity: DashboardActivity
) : (List<FilterData>) -> Observable<DashboardEvent> {
    override fun invoke(filters: List<FilterData>): Observable<DashboardEvent> {
        return Observable.create(OpenFilterSubscriber(this, filters))
                .doOnError(OpenFilterErrorLogger)
    }

}
