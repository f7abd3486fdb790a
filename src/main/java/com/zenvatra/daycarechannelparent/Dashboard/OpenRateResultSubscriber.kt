/*
 * Emits a single OpenRateResult carrying showDialog on each subscribe and never calls onComplete,
 * so the stream stays open until it is disposed.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class OpenRateResultSubscriber(
  val showDialog: Boolean
) : ObservableOnSubscribe<DashboardEvent> {
  override fun subscribe(emitter: ObservableEmitter<DashboardEvent>) {
    emitter.onNext(DashboardEvent.OpenRateResult(showDialog))
  }

}
