/*
 * Emits one RetrieveMoreData event per subscription and never calls onComplete, so the stream
 * stays open until it is disposed; errors are logged.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.Observable

object RetrieveMoreFeedbackEvents : (Unit) -> Observable<DashboardEvent> {

    override fun invoke(unit: Unit): Observable<DashboardEvent> {
        return Observable.create<DashboardEvent> { emitter -> emitter.onNext(DashboardEvent.RetrieveMoreData) }.doOnError { error ->
            LoggerUtil.crashLog("crash log failure", error)
        }
    }
}
