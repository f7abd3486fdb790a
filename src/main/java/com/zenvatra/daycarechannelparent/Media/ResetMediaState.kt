/*
 * Resets a MediaState in place: route becomes None, downloadIndex 0, every share flag and
 * downloadAndOpenVideo false, and filterStateResult Idle; a null state is left untouched.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

object ResetMediaState : Function1<MediaState?, Unit> {
    override fun invoke(state: MediaState?) {
        state?.apply {
            route = Optional.None()
            downloadIndex = 0
            startPagerMediaShareIntent = false
            startMediaShareIntent = false
            startMultiShareIntent = false
            startAlbumShareIntent = false
            downloadAndOpenVideo = false
            filterStateResult = LoadState.Idle()
            // Becomes Loaded with the existing filterManager, or Loading when filterManager is
            // null.
            filtersResult = filterManager?.let { LoadState.Loaded(it) } ?: LoadState.Loading()
        }
    }
}
