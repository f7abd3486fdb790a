/*
 * Stateless RxJava mapping function that reads the setFragmentTitle string from each ParentState,
 * the same type ActionBarTitleConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.setFragmentTitle

object FragmentTitleMapper : io.reactivex.functions.Function<ParentState, String> {
    override fun apply(it: ParentState) = it.setFragmentTitle
}
