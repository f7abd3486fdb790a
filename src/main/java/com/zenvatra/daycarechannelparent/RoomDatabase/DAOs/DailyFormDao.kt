package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity
import io.reactivex.Flowable

@Dao
interface DailyFormDao
    : BaseDao<DailyFormEntity> {

    // Room re-emits this list whenever the DailyForm table changes; getAllList below is a single
    // blocking read.
    @Query("SELECT * FROM DailyForm")
    fun getAll(): Flowable<List<DailyFormEntity>>

    @Query("SELECT * FROM DailyForm")
    fun getAllList(): List<DailyFormEntity>

    @Query("SELECT * FROM DailyForm WHERE dailyFormId = :dailyFormId")
    fun findById(dailyFormId: Int): DailyFormEntity

    @Query("DELETE FROM DailyForm")
    fun deleteAll()
}
