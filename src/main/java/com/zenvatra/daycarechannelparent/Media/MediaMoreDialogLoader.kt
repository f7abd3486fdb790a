/*
 * Maps a MediaState to the media item, wrapped in Optional, whose options dialog should be shown,
 * as showMediaMoreDialog on the state returns it.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.showMediaMoreDialog
import com.zenvatra.daycarechannelparent.Models.MediaDto
import org.notests.rxfeedback.Optional

object MediaMoreDialogLoader : (MediaState) -> Optional<MediaDto> {
    override operator fun invoke(state: MediaState) : Optional<MediaDto> {
        return state.showMediaMoreDialog()
    }
}
