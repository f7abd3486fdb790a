/*
 * Returns ParentState.populatingData() as an Optional ParentData. When used as an rxfeedback
 * query, a None result starts no effect and a Some result carries the data to load.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.populatingData
import org.notests.rxfeedback.Optional

internal object PopulatingDataQuery : Function1<ParentState, Optional<ParentState.ParentData>> {
    override operator fun invoke(it: ParentState): Optional<ParentState.ParentData> {
        return it.populatingData()
    }
}
