/*
 * Room DAO over the TrackingAction table offering a live stream of all rows, a lookup by id and a
 * delete of every row.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity

import io.reactivex.Flowable

@Dao
interface TrackingActionsDao : BaseDao<TrackingActionEntity> {
    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM TrackingAction")
    fun getAll(): Flowable<List<TrackingActionEntity>>

    @Query("SELECT * FROM TrackingAction WHERE id = :id")
    fun findById(id: Int): TrackingActionEntity

    @Query("DELETE FROM TrackingAction")
    fun deleteAll()
}
