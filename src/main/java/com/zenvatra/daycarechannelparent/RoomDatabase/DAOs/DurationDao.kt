package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity
import io.reactivex.Flowable

@Dao
interface DurationDao
    : BaseDao<DurationEntity> {

    // Re-emits the whole table on each change.
    @Query("SELECT * FROM Duration")
    fun getAll(): Flowable<List<DurationEntity>>

    // Duration ids are strings, so lookups take a String rather than an Int.
    @Query("SELECT * FROM Duration WHERE durationId = :durationId")
    fun findById(durationId: String): DurationEntity

    @Query("DELETE FROM Duration")
    fun deleteAll()
}
