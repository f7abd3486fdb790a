/*
 * Room DAO over the Vacation table with a live stream of all rows, a blocking list, a lookup by
 * vacationId and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.VacationEntity

import io.reactivex.Flowable

@Dao
interface VacationDao: BaseDao<VacationEntity> {
    @Query("SELECT * FROM Vacation")
    fun getAll(): Flowable<List<VacationEntity>>

    /**
     * Runs synchronously and returns a snapshot that later writes do not change.
     */
    @Query("SELECT * FROM Vacation")
    fun getAllList(): List<VacationEntity>

    @Query("SELECT * FROM Vacation WHERE vacationId = :vacationId")
    fun findById(vacationId: Int): VacationEntity

    @Query("DELETE FROM Vacation")
    fun deleteAll()
}
