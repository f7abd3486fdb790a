/*
 * On subscribe, puts a copy of the filters into the filter screen's intent and starts that screen
 * for a result with request code 1002. The emitter is never used, so this stream emits nothing
 * itself; the result comes back through the activity's onActivityResult.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.content.Intent

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.ArrayList

class OpenFilterSubscriber(val factory: OpenFilterEventFactory, val filters: List<FilterData>):
  ObservableOnSubscribe<DashboardEvent>{
  override fun subscribe(emitter: ObservableEmitter<DashboardEvent>) {
    val intent: Intent = FilterActivity.getIntent(factory.activity, ArrayList(filters))
    intent.putExtra("fromPage", 1)
    factory.activity.startActivityForResult(intent, 1002)
  }

}
