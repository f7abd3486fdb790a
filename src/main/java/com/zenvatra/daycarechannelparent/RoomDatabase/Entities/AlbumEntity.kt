/*
 * Holds one Album row and maps it to an AlbumDto, passing an empty list as the DTO's last
 * argument.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Room can store the List<Int> and Date columns only through TypeConverters. Because every
 * parameter has a default, a no-argument constructor also exists.
 */
@Entity(tableName = "Album")
data class AlbumEntity(

    @PrimaryKey
    @ColumnInfo(name = "albumId")
    var albumId: Int = 0,

    @ColumnInfo(name = "title")
    var title : String = "",

    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,

    @ColumnInfo(name = "albumDate")
    var albumDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "childIds")
    var childIds: List<Int> = emptyList(),
){

     fun toAlbumDto(): AlbumDto{
         // Both dates pass through unchanged, so a null albumDate or modifyDate stays null in the
         // DTO.
         return AlbumDto(albumId, title, deleted, albumDate, modifyDate, childIds, emptyList())
     }

}
