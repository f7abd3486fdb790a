/*
 * Offers two views of the ChildDailyForm table: a Flowable that Room re-emits whenever the table
 * changes, and a one-off blocking list. It also offers a single-row lookup and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import io.reactivex.Flowable

@Dao
interface ChildDailyFormDao : BaseDao<ChildDailyFormEntity> {


    @Query("SELECT * FROM ChildDailyForm")
    fun getAll(): Flowable<List<ChildDailyFormEntity>>

    @Query("SELECT * FROM ChildDailyForm")
    fun getAllList(): List<ChildDailyFormEntity>

    @Query("SELECT * FROM ChildDailyForm WHERE dailyFormAttributeChildId = :dailyFormAttributeChildId")
    fun findById(dailyFormAttributeChildId: Int): ChildDailyFormEntity

    @Query("DELETE FROM ChildDailyForm")
    fun deleteAll()
}
