/*
 * Wraps ActivationState.verifyCode() as a function object that can be passed where an
 * (ActivationState) -> Optional<VerificationModel> is expected, such as an rxfeedback query. It
 * returns exactly what verifyCode() gives.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.verifyCode


import org.notests.rxfeedback.Optional

object VerifyCodeQuery : Function1<ActivationState, Optional<ActivationState.VerificationModel>> {
    override fun invoke(it: ActivationState): Optional<ActivationState.VerificationModel> {
        return it.verifyCode()
    }
}
