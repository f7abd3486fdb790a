/*
 * Holds one album's identity, title, dates, deletion flag, child ids and media entries.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import java.util.Date

data class AlbumViewModel(
    val albumId: Int,
    val title: String,
    val deleted: Boolean,
    val albumDate: Date?,
    val modifyDate: Date?,
    val childIds: List<Int> = listOf(),
    val mediaItems: List<MediaViewModel>,
)
