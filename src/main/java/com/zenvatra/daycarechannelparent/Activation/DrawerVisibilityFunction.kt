/*
 * Maps an ActivationState to its getDrawerVisibility Boolean, as an RxJava Function usable with
 * map on the state stream.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.getDrawerVisibility

import io.reactivex.functions.Function

object DrawerVisibilityFunction : Function<ActivationState, Boolean> {
        override fun apply(it: ActivationState): Boolean {
            return it.getDrawerVisibility
        }
    }
