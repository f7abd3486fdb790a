/*
 * Returns ParentState.getPin() as an Optional Int. When used as an rxfeedback query, a function
 * like this starts its effect only for a Some value.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getPin
import org.notests.rxfeedback.Optional

internal object PinStateQuery : Function1<ParentState, Optional<Int>> {
    override operator fun invoke(it: ParentState): Optional<Int> {
        return it.getPin()
    }
}
