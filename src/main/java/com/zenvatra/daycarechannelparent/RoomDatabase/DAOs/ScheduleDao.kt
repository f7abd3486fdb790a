/*
 * Room DAO over the Schedule table that lists, looks up and wipes rows, and also finds the slot
 * running at a given time and the next slot to start for a class on a weekday.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity

import io.reactivex.Flowable

@Dao
interface ScheduleDao : BaseDao<ScheduleEntity> {
    @Query("SELECT * FROM Schedule")
    abstract fun getAll(): Flowable<List<ScheduleEntity>>

    @get:Query("SELECT * FROM Schedule")
    val allList: List<ScheduleEntity>

    @Query("SELECT * FROM Schedule WHERE classScheduleId = :classScheduleId")
    abstract fun findById(classScheduleId: Int): ScheduleEntity

    /**
     * Both bounds are inclusive: with time 600, a row running from 540 to 600 matches, and so does
     * a row starting at 600.
     */
    @Query("SELECT * FROM Schedule WHERE startTime <= :time AND endTime  >= :time AND weekday = :day AND classId = :classId")
    abstract fun getCurrentSchedule(time: Long, day: Int, classId: Int): ScheduleEntity

    /**
     * A slot that starts exactly at time counts, so for time 600 a slot at 600 comes before one at
     * 660; ORDER BY with LIMIT 1 keeps only the earliest.
     */
    @Query("SELECT * FROM Schedule WHERE startTime >= :time AND weekday = :day AND classId = :classId ORDER BY startTime ASC LIMIT 1")
    abstract fun getNextSchedule(time: Long, day: Int, classId: Int): ScheduleEntity

    @Query("DELETE FROM Schedule")
    abstract fun deleteAll()
}
