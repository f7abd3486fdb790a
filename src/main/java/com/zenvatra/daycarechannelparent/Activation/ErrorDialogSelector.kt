/*
 * Exposes loadErrorDialog as a function object, so a feedback loop can read an optional error
 * model for the dialog from each state.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.loadErrorDialog
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel

import org.notests.rxfeedback.Optional

internal object ErrorDialogSelector : (ActivationState) -> Optional<ErrorModel> {
    override fun invoke(it: ActivationState): Optional<ErrorModel> = it.loadErrorDialog()
}
