/*
 * Maps an ActivationState to its setActionBarDisplayShowTitle Boolean, the value type that
 * SetDisplayShowTitleConsumer applies to the action bar.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.setActionBarDisplayShowTitle

import io.reactivex.functions.Function

object SetDisplayShowTitleFunction : Function<ActivationState, Boolean> {
        override fun apply(it: ActivationState): Boolean {
            return it.setActionBarDisplayShowTitle
        }
    }
