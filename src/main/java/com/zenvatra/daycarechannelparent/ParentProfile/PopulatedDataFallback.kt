/*
 * Maps any Throwable, ignoring its content, to a PopulatedData event carrying a
 * default-constructed ParentState.ParentData, so a failure becomes an ordinary event.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import io.reactivex.functions.Function

object PopulatedDataFallback : Function<Throwable, ParentEvent> {
    override fun apply(it: Throwable) = ParentEvent.PopulatedData(ParentState.ParentData())
}
