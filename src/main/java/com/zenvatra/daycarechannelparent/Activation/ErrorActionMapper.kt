/*
 * Turns the button a user picked in an error dialog into the matching activation event, using the
 * ErrorModel fixed at construction to supply the route target.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.ErrorAction

import io.reactivex.functions.Function

internal class ErrorActionMapper(private val errorModel: ErrorModel) :
    Function<ErrorAction, ActivationEvent> {
    /**
     * This when is exhaustive over the three actions; if the error has no action typed "route",
     * first throws NoSuchElementException.
     */
    override fun apply(action: ErrorAction): ActivationEvent = when (action) {
        ErrorAction.ForceReset -> ActivationEvent.ClickedResetDialog
        ErrorAction.CancelAction -> ActivationEvent.ClickedCancelDialog
        // a route action takes its target from the first "route" action of the error
        is ErrorAction.RouteAction -> ActivationEvent.ClickedRouteDialog(errorModel.actions
            .first { it.type == "route" }.value)
    }
}
