/*
 * Room access to the Absence table, through live Flowable views that re-emit when the table
 * changes, one-shot blocking reads, a lookup, and bulk deletes.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import io.reactivex.Flowable
import java.util.Date

@Dao
interface AbsenceDao : BaseDao<AbsenceEntity> {
    @Query("SELECT * FROM Absence")
    fun getAll(): Flowable<List<AbsenceEntity>>
    @Query("SELECT childAbsenceDate FROM Absence")
    fun getAllDates(): Flowable<List<Date>>

    @Query("SELECT * FROM Absence")
    fun getAllList(): List<AbsenceEntity>

    @Query("SELECT * FROM Absence WHERE childAbsenceId = :childAbsenceId")
    fun findById(childAbsenceId: Int): AbsenceEntity

    @Query("DELETE FROM Absence")
    fun deleteAll()

    /**
     * The date is matched as stored epoch milliseconds, so only rows at exactly that instant are
     * counted.
     */
    @Query("SELECT COUNT(*) FROM Absence WHERE childAbsenceDate = :date")
    fun  getCount(date: Long): Flowable<Int>

    /**
     * Removes only rows with a negative id, such as -1; rows with id 0 and above stay.
     */
    @Query("DELETE FROM Absence WHERE childAbsenceId < 0")
    fun deleteLocalAbsences()
}
