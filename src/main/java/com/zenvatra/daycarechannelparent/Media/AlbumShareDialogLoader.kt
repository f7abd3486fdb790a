/*
 * Maps a MediaState to the list of media items to share, wrapped in Optional, as given by
 * showAlbumItemsShareDialog on the state.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.showAlbumItemsShareDialog
import com.zenvatra.daycarechannelparent.Models.MediaDto
import org.notests.rxfeedback.Optional

object AlbumShareDialogLoader : (MediaState) -> Optional<List<MediaDto>> {
    override operator fun invoke(state: MediaState) : Optional<List<MediaDto>> {
        return state.showAlbumItemsShareDialog()
    }
}
