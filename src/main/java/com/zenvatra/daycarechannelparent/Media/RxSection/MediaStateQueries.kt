/*
 * Derives effect requests from a MediaState for rxfeedback feedback loops. Each query returns Some
 * with the effect's input when a flag is set or a LoadState is Loading, and None otherwise. The
 * queries only read MediaState and change nothing.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

internal fun MediaState.fillFilters(): Optional<FilterManager> {
    // Hands over the existing filterManager only while filtersResult is Loading.
    return if (filtersResult is LoadState.Loading) Optional.Some(filterManager)
    else Optional.None()
}

internal fun MediaState.populateData(): Optional<Unit> {
    // Always returns Some(Unit), so a loop bound to this query is never idle.
    return Optional.Some(Unit)
}

internal fun MediaState.loadMediaDetails(): Optional<Int> {
    return if (mediaDetailsResult is LoadState.Loading) Optional.Some(mediaId)
    else Optional.None()
}

internal fun MediaState.showMediaMoreDialog(): Optional<MediaDto> {
    return if (showMediaDialog) Optional.Some(selectedMedia)
    else Optional.None()
}

internal fun MediaState.showAlbumMoreDialog(): Optional<AlbumDto> {
    return if (showAlbumDialog) Optional.Some(selectedAlbum)
    else Optional.None()
}

internal fun MediaState.showMultiItemsShareDialog(): Optional<List<MediaDto>> {
    // Only items flagged selected are shared, and with none flagged this yields Some of an empty
    // list rather than None.
    return if (startMultiShareIntent) Optional.Some(selectedAlbum.mediaItems.filter { it.selected })
    else Optional.None()
}

internal fun MediaState.showAlbumItemsShareDialog(): Optional<List<MediaDto>> {
    // Unlike the multi-share query, every item in selectedAlbum is passed, selected or not.
    return if (startAlbumShareIntent) Optional.Some(selectedAlbum.mediaItems)
    else Optional.None()
}

internal fun MediaState.showMediaItemShareDialog(): Optional<MediaDto> {
    return if (startMediaShareIntent) Optional.Some(selectedMedia)
    else Optional.None()
}

internal fun MediaState.showPagerMediaItemShareDialog(): Optional<MediaDto> {
    return if (startPagerMediaShareIntent) Optional.Some(selectedMedia)
    else Optional.None()
}
internal fun MediaState.downloadMedia(): Optional<MediaDto> {
    return if (downloadState is LoadState.Loading) Optional.Some(selectedMedia)
    else Optional.None()
}

internal fun MediaState.downloadAllMedia(): Optional<MediaDto> {
    // The bounds check ends the download sequence: with three items, downloadIndex 0 to 2 yields
    // an item and 3 yields None even while still Loading.
    return if (downloadAllState is LoadState.Loading && downloadIndex < allMedia.size) Optional.Some(allMedia[downloadIndex])
    else Optional.None()
}

internal fun MediaState.clickedFilter(): Optional<List<FilterData>> {
    return if (filterStateResult is LoadState.Loading) Optional.Some(filterData)
    else Optional.None()
}

internal fun MediaState.openVideo(): Optional<MediaDto> {
    // Emits selectedMedia while downloadAndOpenVideo is set.
    return if (downloadAndOpenVideo)
        Optional.Some(selectedMedia) else Optional.None()
}
