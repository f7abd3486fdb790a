package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.EventEntity

@Dao
interface EventDao
    : BaseDao<EventEntity> {

    // One-shot blocking read; unlike most of these tables, Event has no observable stream.
    @Query("SELECT * FROM Event")
    fun getAll(): List<EventEntity>

    @Query("SELECT * FROM Event WHERE eventId = :eventId")
    fun findById(eventId: String): EventEntity

    @Query("DELETE FROM Event")
    fun deleteAll()
}
