/*
 * Gives Room-generated, blocking access to the ActivityChild table, extending BaseDao for
 * ActivityChildEntity; no query here returns an observable stream.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity

@Dao
interface ChildActivityDao : BaseDao<ActivityChildEntity> {

    @Query("SELECT * FROM ActivityChild")
    fun getAll(): List<ActivityChildEntity>

    /**
     * The row is matched on both ids together, never on one alone.
     */
    @Query("SELECT * FROM ActivityChild WHERE activityId = :activityId AND childId = :childId")
    fun findById(activityId: Int, childId: Int): ActivityChildEntity

    @Query("DELETE FROM ActivityChild")
    fun deleteAll()
}
