/*
 * Room queries over the Activity table; each method here runs synchronously and returns plain
 * values, not streams.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity

@Dao
interface ActivityDao : BaseDao<ActivityEntity> {
    @Query("SELECT * FROM Activity")
    fun getAll(): List<ActivityEntity>

    /**
     * A null id matches no row, because SQL = never equals NULL.
     */
    @Query("SELECT * FROM Activity WHERE activityId = :activityId")
    fun findById(activityId: String?): ActivityEntity

    @Query("DELETE FROM Activity")
    fun deleteAll()
}
