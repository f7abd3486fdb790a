/*
 * Holds one media item's data for display, including the child ids linked to it and whether the
 * user has selected it.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import java.util.Date

data class MediaViewModel(
    val albumMediaId: Int,
    val albumId: Int,
    val link: String,
    val isDownloaded: Boolean,
    val deleted: Boolean,
    val mediaDate: Date,
    val mediaType: String,
    val title: String,
    val thumbnail: String?,
    val modifyDate: Date?,
    val childIds: List<Int>,
    val selected: Boolean
)
