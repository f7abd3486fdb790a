/*
 * Maps any Throwable to a PopulatedData event holding a default MediaData, so the error itself is
 * dropped.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState

import io.reactivex.functions.Function

object PopulateErrorMapper : Function<Throwable, MediaEvent> {
    override fun apply(it: Throwable) = MediaEvent.PopulatedData(MediaState.MediaData())
}
