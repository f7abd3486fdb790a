/*
 * Holds one album media item (its link, type, title, thumbnail, linked child ids, and download and
 * selection flags) and copies all of it into a MediaViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class MediaDto (
        var albumMediaId: Int = 0,
        var albumId: Int = 0,
        var link: String = "",
        var isDownloaded: Boolean = false,
        var deleted: Boolean = false,
        var mediaDate: Date = DateUtilities.today(),
        var mediaType: String = "",
        var title: String = "",
        var thumbnail: String? = "",
        var modifyDate: Date? = null,
        var childIds: List<Int> = emptyList(),
        var selected: Boolean =  false
) {
    /**
     * Passes twelve values by position, so field order must match MediaViewModel's constructor;
     * adjacent Strings or Booleans could swap without a compile error.
     */
    fun toMediaViewModel() = MediaViewModel(albumMediaId, albumId, link, isDownloaded, deleted, mediaDate, mediaType, title,
            thumbnail, modifyDate, childIds, selected)
}
