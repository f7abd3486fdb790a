/*
 * Stateless RxJava mapping function that reads loaderVisibility from each ParentState as an Int,
 * the type LoadingBarConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.loaderVisibility

object LoaderVisibilityMapper : io.reactivex.functions.Function<ParentState, Int> {
    override fun apply(it: ParentState) = it.loaderVisibility
}
