package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import java.util.Date

/**
 * Deleting an album row also deletes its media rows. Inserting media whose albumId matches no
 * album row fails the foreign key check, so the default of 0 needs album 0 to exist.
 */
@Entity(
    tableName = "Media",
    // Defines the relationship with another entity (AlbumEntity) by declaring a foreign key
    foreignKeys = [
        ForeignKey(
            entity = AlbumEntity::class,
            parentColumns = ["albumId"],
            childColumns = ["albumId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class MediaEntity(
    // Primary key and unique identifier for each media item
    @PrimaryKey
    @ColumnInfo(name = "albumMediaId")
    var albumMediaId: Int = 0,

    // Foreign key referencing the album to which this media belongs
    @ColumnInfo(name = "albumId")
    var albumId: Int = 0,

    // Link to the media resource
    @ColumnInfo(name = "link")
    var link: String = "",

    // Boolean flag indicating whether the media is downloaded locally
    @ColumnInfo(name = "isDownloaded")
    var isDownloaded: Boolean = false,

    // Boolean flag indicating whether the media is marked as deleted
    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,

    // Date of the media item
    @ColumnInfo(name = "mediaDate")
    var mediaDate: Date = DateUtilities.today(),

    // Type of media
    @ColumnInfo(name = "mediaType")
    var mediaType: String = "",

    // Title or caption for the media
    @ColumnInfo(name = "title")
    var title: String = "",

    // Thumbnail image link for the media
    @ColumnInfo(name = "thumbnail")
    var thumbnail: String? = "",

    // Date and time of the last modification
    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date? = DateUtilities.today(),

    // List of associated child IDs
    @ColumnInfo(name = "childIds")
    var childIds: List<Int> = emptyList()
) {
    // Converts this entity to a DTO object
    fun toMediaDto() = MediaDto(
        albumMediaId,
        albumId,
        link,
        isDownloaded,
        deleted,
        mediaDate,
        mediaType,
        title,
        thumbnail,
        modifyDate,
        childIds,
        false
    )
}
