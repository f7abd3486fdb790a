/*
 * Holds an album read from JSON through Gson, including the ids of its children, and converts it
 * into an AlbumEntity.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class AlbumModel(
    @SerializedName("albumId") var albumId: Int,
    @SerializedName("title") var title: String,
    @SerializedName("albumDate") var albumDate: String,
    @SerializedName("deleted") var deleted: Boolean,
    @SerializedName("modifyDate") var modifyDate: String,
    @SerializedName("childIds") var childIds: List<Int>
) {
    fun toAlbumEntity(): AlbumEntity {
        // Both date strings pass through toApiDate; modifyDate is non-null here, unlike in
        // AbsenceModel, so it is always converted.
        return AlbumEntity(albumId, title, deleted, albumDate.toApiDate(), modifyDate.toApiDate(), childIds)
    }
}
