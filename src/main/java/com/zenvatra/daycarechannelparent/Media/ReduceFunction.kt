/*
 * Adapts a MediaEventReducer to a plain two-argument function, passing the current state and the
 * event to reduce and returning the new state.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEventReducer
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState

class ReduceFunction(
    private val reducer: MediaEventReducer
) : Function2<MediaState, MediaEvent, MediaState> {
    override fun invoke(p1: MediaState, p2: MediaEvent)= reducer.reduce(p1,p2)
}
