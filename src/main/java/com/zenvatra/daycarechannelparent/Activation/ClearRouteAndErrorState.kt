/*
 * Clears the pending route to None and closes the error dialog by changing the given state in
 * place.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import org.notests.rxfeedback.Optional

internal object ClearRouteAndErrorState : (ActivationState?) -> Unit {
    override fun invoke(state: ActivationState?) {
        // Safe calls make a null state a no-op rather than a crash.
        state?.route = Optional.None()
        state?.openErrorDialog = false
    }
}
