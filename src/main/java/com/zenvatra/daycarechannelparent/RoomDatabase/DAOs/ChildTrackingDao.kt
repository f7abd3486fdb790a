/*
 * Gives Room access to the ChildTracking table through an observable full list, a lookup by
 * childTrackingId and a full delete, extending BaseDao for ChildTrackingEntity.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity
import io.reactivex.Flowable

@Dao
interface ChildTrackingDao : BaseDao<ChildTrackingEntity> {

    @Query("SELECT * FROM ChildTracking")
    fun getAll(): Flowable<List<ChildTrackingEntity>>

    @Query("SELECT * FROM ChildTracking WHERE childTrackingId = :childTrackingId")
    fun findById(childTrackingId: Int): ChildTrackingEntity

    @Query("DELETE FROM ChildTracking")
    fun deleteAll()


}
