/*
 * Reads the setBackButtonVisible flag from an ActivationState, as an RxJava Function that can map
 * a state stream to back-button visibility.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.setBackButtonVisible

import io.reactivex.functions.Function

object BackButtonVisibleFunction : Function<ActivationState, Boolean> {
        override fun apply(it: ActivationState): Boolean {
            return it.setBackButtonVisible
        }
    }
