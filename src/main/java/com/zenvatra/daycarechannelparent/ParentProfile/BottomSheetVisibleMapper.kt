/*
 * Reads isBottomSheetVisible from a ParentState as an Int. BottomSheetHideConsumer passes this Int
 * on to hideBottomSheet after ActivityBindings drops repeated values.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isBottomSheetVisible
import io.reactivex.functions.Function

internal object BottomSheetVisibleMapper : Function<ParentState, Int> {
    @Throws(Exception::class)
    override fun apply(it: ParentState): Int {
        return it.isBottomSheetVisible
    }
}
