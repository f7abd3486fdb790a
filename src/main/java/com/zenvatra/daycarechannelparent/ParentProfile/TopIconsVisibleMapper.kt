/*
 * Reads isTopIconsVisible from a ParentState as an Int. ActivityBindings drops repeated values and
 * passes the rest to HideTopIconsConsumer.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isTopIconsVisible
import io.reactivex.functions.Function

internal object TopIconsVisibleMapper : Function<ParentState, Int> {
    @Throws(Exception::class)
    override fun apply(it: ParentState): Int {
        return it.isTopIconsVisible
    }
}
