/*
 * Holds an album's fields with defaults and converts it into an AlbumViewModel, mapping each media
 * item to its own view model.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Media.RxSection.AlbumViewModel
import java.util.Date

data class AlbumDto(
    var albumId: Int = 0,

    var title: String = "",

    var deleted: Boolean = false,

    var albumDate: Date? = null,

    var modifyDate: Date? = null,

    var childIds: List<Int> = listOf(),

    var mediaItems: List<MediaDto> = listOf()
) {
    /**
     * Fields pass through in constructor order; media items map one by one, keeping order, so an
     * empty list stays empty.
     */
    fun toAlbumViewModel(): AlbumViewModel {
        return AlbumViewModel(
            albumId,
            title,
            deleted,
            albumDate,
            modifyDate,
            childIds,
            mediaItems.map { x -> x.toMediaViewModel() }
        )
    }
}
