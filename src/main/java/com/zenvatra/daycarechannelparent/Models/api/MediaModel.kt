/*
 * Holds a media item parsed by Gson from the API and converts it into a MediaEntity for the Room
 * database. Both dates pass through toApiDate, and a missing title or thumbnail is filled in.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class MediaModel(
    @SerializedName("albumId")
    var albumId: Int,
    @SerializedName("albumMediaId")
    var albumMediaId: Int,
    @SerializedName("childIds")
    var childIds: List<Int>,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("link")
    var link: String,
    @SerializedName("mediaDate")
    var mediaDate: String,
    @SerializedName("mediaType")
    var mediaType: String,
    @SerializedName("modifyDate")
    var modifyDate: String,
    @SerializedName("thumbnail")
    var thumbnail: String?,
    @SerializedName("title")
    var title: String
) {
    fun toMediaEntity(): MediaEntity {
        // An empty title is replaced by a generated name. With albumMediaId 42, mediaType "Video"
        // gives "VID_42" and any other type gives "IMG_42". The comparison is case-sensitive, so
        // "video" yields "IMG_42".
        val name = if (title.isNotEmpty()) title
        else if(mediaType == "Video") "VID_${albumMediaId}"
        else "IMG_${albumMediaId}"
        // A null thumbnail becomes an empty string, so the entity is never given null for it.
        return MediaEntity(
            albumMediaId = albumMediaId,
            albumId = albumId,
            link = link,
            deleted = deleted,
            mediaDate = mediaDate.toApiDate(),
            mediaType = mediaType,
            title = name,
            thumbnail = thumbnail ?: "",
            modifyDate = modifyDate.toApiDate(),
            childIds = childIds
        )
    }
}
