/*
 * Maps an ActivationState to its setFragmentTitle String; the result is the type
 * SetActionBarTitleConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.setFragmentTitle

import io.reactivex.functions.Function

object FragmentTitleFunction : Function<ActivationState, String> {
        override fun apply(it: ActivationState): String {
            return it.setFragmentTitle
        }
    }
