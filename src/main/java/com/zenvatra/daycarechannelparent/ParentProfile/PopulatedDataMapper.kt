/*
 * Wraps loaded ParentState.ParentData unchanged into ParentEvent.PopulatedData, the same event
 * PopulatedDataFallback emits with default data on failure.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import io.reactivex.functions.Function

object PopulatedDataMapper : Function<ParentState.ParentData, ParentEvent> {
    override fun apply(data: ParentState.ParentData) = ParentEvent.PopulatedData(data)
}
