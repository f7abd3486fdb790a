package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import io.reactivex.Flowable

@Dao
interface MediaDao
    : BaseDao<MediaEntity> {

    // Streams all media, re-emitting on table changes.
    @Query("SELECT * FROM Media")
    fun getAll(): Flowable<List<MediaEntity>>

    @Query("SELECT * FROM Media")
    fun getAllList(): List<MediaEntity>

    @Query("SELECT * FROM Media WHERE albumMediaId = :albumMediaId")
    fun findById(albumMediaId: Int): MediaEntity

    // Same filter as findById, but with a nullable return, so a missing albumMediaId gives null.
    @Query("SELECT * FROM Media  WHERE albumMediaId = :albumMediaId")
    fun getMediaByAlbumId(albumMediaId: Int): MediaEntity?

    @Query("DELETE FROM Media")
    fun deleteAll()
}
