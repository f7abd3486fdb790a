/*
 * Selects from the media state, via showPagerMediaItemShareDialog, the optional item for the
 * pager's share dialog, as an rxfeedback Optional.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.showPagerMediaItemShareDialog
import com.zenvatra.daycarechannelparent.Models.MediaDto
import org.notests.rxfeedback.Optional

object ShowPagerMediaShareDialogMapper : (MediaState) -> Optional<MediaDto> {
    override fun invoke(state: MediaState): Optional<MediaDto> {
        return state.showPagerMediaItemShareDialog()
    }
}
