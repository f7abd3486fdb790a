/*
 * Room DAO over the Sickness table: a live stream of all rows, a blocking list, a lookup by
 * childSicknessId and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity

import io.reactivex.Flowable

@Dao
interface SicknessDao: BaseDao<SicknessEntity> {
    /**
     * Room runs the query again and emits a fresh list each time the Sickness table changes.
     */
    @Query("SELECT * FROM Sickness")
    fun getAll(): Flowable<List<SicknessEntity>>

    @Query("SELECT * FROM Sickness")
    fun getAllList(): List<SicknessEntity>

    @Query("SELECT * FROM Sickness WHERE childSicknessId = :childSicknessId")
    fun findById(childSicknessId: Int): SicknessEntity

    @Query("DELETE FROM Sickness")
    fun deleteAll()
}
