/*
 * Maps an ActivationState to its bottomSheetVisible Int, as an RxJava Function usable with map on
 * the state stream.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.bottomSheetVisible

import io.reactivex.functions.Function

object BottomSheetVisibleFunction : Function<ActivationState, Int> {
        override fun apply(it: ActivationState): Int {
            return it.bottomSheetVisible
        }
    }
