/*
 * Forwards meal reads and writes to the meal DAO without adding threading. Writes run on whichever
 * thread calls them, and reads come back as a Flowable.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MealDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MealEntity

import io.reactivex.Flowable

class MealRepository(private val mealDao: MealDao) {
    fun delete(entity: MealEntity) {
        mealDao.deleteItem(entity)
    }

    /**
     * Returns the DAO's Flowable untouched, so subscribers receive each meal list as it is
     * emitted.
     */
    fun getAll(): Flowable<List<MealEntity>> {
        return mealDao.getAll()
    }

    fun insert(entity: MealEntity) {
        mealDao.insertItem(entity)
    }

    /**
     * Hands the whole list to the DAO in one insertItems call.
     */
    fun insertList(list: List<MealEntity>) {
        mealDao.insertItems(list)
    }

    fun update(entity: MealEntity) {
        mealDao.updateItem(entity)
    }

}
