/*
 * Wraps a show-dialog flag in a stream that emits one OpenRateResult event through
 * OpenRateResultSubscriber and logs any error through OpenRateErrorLogger.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.Observable

object OpenRateDialogEvents : (Boolean) -> Observable<DashboardEvent> {
  override fun invoke(showDialog: Boolean): Observable<DashboardEvent> {
    return Observable.create(OpenRateResultSubscriber(showDialog))
      .doOnError(OpenRateErrorLogger)
  }

}
