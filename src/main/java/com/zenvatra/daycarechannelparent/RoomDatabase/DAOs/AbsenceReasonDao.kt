/*
 * Room queries over the AbsenceReason table: a Flowable of all rows that re-emits on each table
 * change, a lookup by id, and a delete of every row.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import io.reactivex.Flowable

@Dao
interface AbsenceReasonDao : BaseDao<AbsenceReasonEntity> {
    @Query("SELECT * FROM AbsenceReason")
    fun getAll(): Flowable<List<AbsenceReasonEntity>>



    @Query("SELECT * FROM AbsenceReason WHERE id = :id")
    fun findById(id: Int): AbsenceReasonEntity

    @Query("DELETE FROM AbsenceReason")
    fun deleteAll()
}
