/*
 * Maps a MediaState to the media id, wrapped in Optional, that loadMediaDetails on the state
 * returns.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.loadMediaDetails
import org.notests.rxfeedback.Optional

object RedirectDetailsLoader: (MediaState) -> Optional<Int> {
    override operator fun invoke(state: MediaState) : Optional<Int> {
        return state.loadMediaDetails()
    }
}
