/*
 * Wraps MediaState.populateData() as a state query whose Optional Unit signals only presence,
 * carrying no data.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.populateData

import org.notests.rxfeedback.Optional

object PopulateDataQuery : Function1<MediaState, Optional<Unit>> {
    override fun invoke(state: MediaState)= state.populateData()
}
