/*
 * Reads the back-button visibility flag from a ParentState. ActivityBindings maps the state stream
 * through this object, then drops repeats before calling the consumer.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isBackButtonVisible
import io.reactivex.functions.Function

internal object BackButtonVisibleMapper : Function<ParentState, Boolean> {
    @Throws(Exception::class)
    override fun apply(it: ParentState): Boolean {
        return it.isBackButtonVisible
    }
}
