/*
 * Exposes the Optional MediaDto from MediaState.openVideo() as a singleton function of state,
 * usable as an rxfeedback query.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.openVideo
import com.zenvatra.daycarechannelparent.Models.MediaDto

import org.notests.rxfeedback.Optional

object OpenVideoQuery : Function1<MediaState, Optional<MediaDto>> {
    override fun invoke(state: MediaState) = state.openVideo()
}
