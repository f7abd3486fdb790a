/*
 * Room queries over the Album table. They return the full table either as a Flowable that re-emits
 * on change or as a one-shot blocking list, plus a lookup by albumId and a delete of all rows.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import io.reactivex.Flowable

@Dao
interface AlbumDao : BaseDao<AlbumEntity> {
    @Query("SELECT * FROM Album")
    fun getAll(): Flowable<List<AlbumEntity>>

    @Query("SELECT * FROM Album")
    fun getAllList(): List<AlbumEntity>

    @Query("SELECT * FROM Album WHERE albumId = :albumId")
    fun findById(albumId: Int): AlbumEntity

    @Query("DELETE FROM Album")
    fun deleteAll()
}
