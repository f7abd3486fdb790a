/*
 * Exposes register as a function object, so a feedback loop can read from each state an optional
 * RegistrationBody, the input RegisterFetcher takes.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.register
import com.zenvatra.daycarechannelparent.Models.api.RegistrationBody

import org.notests.rxfeedback.Optional

internal object RegisterBodySelector : (ActivationState) -> Optional<RegistrationBody> {
    override fun invoke(it: ActivationState): Optional<RegistrationBody> = it.register()
}
