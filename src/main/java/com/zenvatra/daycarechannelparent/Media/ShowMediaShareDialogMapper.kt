/*
 * Selects from the media state, via showMediaItemShareDialog, the optional single item whose share
 * dialog should open, as an rxfeedback Optional.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.showMediaItemShareDialog
import com.zenvatra.daycarechannelparent.Models.MediaDto
import org.notests.rxfeedback.Optional

object ShowMediaShareDialogMapper : (MediaState) -> Optional<MediaDto> {
    override fun invoke(state: MediaState): Optional<MediaDto> {
        return state.showMediaItemShareDialog()
    }
}
