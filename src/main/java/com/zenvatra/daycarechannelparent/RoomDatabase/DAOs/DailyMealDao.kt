package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity
import io.reactivex.Flowable

@Dao
interface DailyMealDao
    : BaseDao<DailyMealEntity> {

    // Emits again on every DailyMeal table change; getAllList is the one-shot read of the same
    // rows.
    @Query("SELECT * FROM DailyMeal")
    fun getAll(): Flowable<List<DailyMealEntity>>

    @Query("SELECT * FROM DailyMeal")
    fun getAllList(): List<DailyMealEntity>

    @Query("SELECT * FROM DailyMeal WHERE dailyMealId = :dailyMealId")
    fun findById(dailyMealId: Int): DailyMealEntity

    @Query("DELETE FROM DailyMeal")
    fun deleteAll()
}
