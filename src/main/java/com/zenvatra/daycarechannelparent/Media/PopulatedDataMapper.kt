/*
 * Wraps each loaded MediaData in a PopulatedData event, the same event type PopulateErrorMapper
 * emits on failure.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState

import io.reactivex.functions.Function

object PopulatedDataMapper : Function<MediaState.MediaData, MediaEvent>{
    override fun apply(it: MediaState.MediaData) = MediaEvent.PopulatedData(it)
}
