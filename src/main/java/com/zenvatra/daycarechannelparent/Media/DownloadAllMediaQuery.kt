/*
 * Wraps MediaState.downloadAllMedia in a singleton function object so it can be passed as a
 * feedback query, adding no logic.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.downloadAllMedia
import com.zenvatra.daycarechannelparent.Models.MediaDto
import org.notests.rxfeedback.Optional

object DownloadAllMediaQuery : (MediaState) -> Optional<MediaDto> {

    override fun invoke(it: MediaState): Optional<MediaDto> {
        return it.downloadAllMedia()
    }
}
