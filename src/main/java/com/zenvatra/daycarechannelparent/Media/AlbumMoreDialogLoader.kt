/*
 * Maps a MediaState to the album, wrapped in Optional, whose options dialog should be shown,
 * taking the answer from showAlbumMoreDialog on the state.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.showAlbumMoreDialog
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import org.notests.rxfeedback.Optional

object AlbumMoreDialogLoader : (MediaState) -> Optional<AlbumDto> {
    override operator fun invoke(state: MediaState) : Optional<AlbumDto> {
        return state.showAlbumMoreDialog()
    }
}
