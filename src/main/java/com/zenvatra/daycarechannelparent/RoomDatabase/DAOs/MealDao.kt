package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MealEntity
import io.reactivex.Flowable

@Dao
interface MealDao
    : BaseDao<MealEntity> {

    // Re-emits all meals after every change to the Meal table.
    @Query("SELECT * FROM Meal")
    fun getAll(): Flowable<List<MealEntity>>

    @Query("SELECT * FROM Meal")
    fun getAllList(): List<MealEntity>

    @Query("SELECT * FROM Meal WHERE mealId = :mealId")
    fun findById(mealId: Int): MealEntity

    @Query("DELETE FROM Meal")
    fun deleteAll()
}
