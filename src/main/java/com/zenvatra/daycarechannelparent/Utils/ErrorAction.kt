/*
 * Closed set of error responses: route to a URL, force a reset, or cancel.
 */
package com.zenvatra.daycarechannelparent.Utils

sealed class ErrorAction {
    data class RouteAction(val url: String) : ErrorAction()
    object ForceReset : ErrorAction()
    object CancelAction : ErrorAction()
}
