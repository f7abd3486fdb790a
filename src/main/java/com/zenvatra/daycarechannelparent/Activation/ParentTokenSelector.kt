/*
 * Exposes parentToken as a function object, so a feedback loop can read from each state an
 * optional TokenBody, the input ParentTokenFetcher takes.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.parentToken
import com.zenvatra.daycarechannelparent.Models.api.TokenBody

import org.notests.rxfeedback.Optional

internal object ParentTokenSelector : (ActivationState) -> Optional<TokenBody> {
    override fun invoke(it: ActivationState): Optional<TokenBody> = it.parentToken()
}
