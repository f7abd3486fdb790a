/*
 * Clears a ParentState in place: the route, global editing, and the pin dialog and share intent
 * flags. A null state is left untouched.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import org.notests.rxfeedback.Optional

internal object ResetStateAction : Function1<ParentState?, Unit> {
    override operator fun invoke(state: ParentState?) {
        state?.route = Optional.None()   // reset previous route
        state?.globalEditingEnabled = false
        state?.openPinDialog = false
        state?.openShareIntent = false
    }
}
