/*
 * Selects from the media state, via showMultiItemsShareDialog, the optional list of items to share
 * together, as an rxfeedback Optional.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.showMultiItemsShareDialog
import com.zenvatra.daycarechannelparent.Models.MediaDto
import org.notests.rxfeedback.Optional

object ShowMultipleItemsShareDialogMapper : (MediaState) -> Optional<List<MediaDto>> {
    override fun invoke(state: MediaState): Optional<List<MediaDto>> {
        return state.showMultiItemsShareDialog()
    }
}
