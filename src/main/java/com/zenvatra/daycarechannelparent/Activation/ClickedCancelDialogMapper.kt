/*
 * Maps any Throwable to the ClickedCancelDialog event and ignores the error itself, so a failed
 * stream ends as that event.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent

import io.reactivex.functions.Function

object ClickedCancelDialogMapper : Function<Throwable, ActivationEvent> {
    override fun apply(it: Throwable): ActivationEvent.ClickedCancelDialog {
        return ActivationEvent.ClickedCancelDialog
    }
}
