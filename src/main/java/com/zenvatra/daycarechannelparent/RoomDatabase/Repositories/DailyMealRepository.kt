/*
 * Forwards daily meal reads and writes straight to DailyMealDao and calls each DAO method on the
 * caller's thread, adding no caching or checks of its own.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyMealDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity

import io.reactivex.Flowable

class DailyMealRepository(private val dailyMealDao: DailyMealDao) {


     /**
      * Hands back the DAO's Flowable unchanged, so callers subscribe to it directly.
      */
     fun getAll(): Flowable<List<DailyMealEntity>> {
        return dailyMealDao.getAll()
    }

     /**
      * Passes the whole list in one DAO call instead of inserting the entities one at a time.
      */
     fun insertList(list: List<DailyMealEntity>) {
        dailyMealDao.insertItems(list)
    }

     fun insert(entity: DailyMealEntity) {
        dailyMealDao.insertItem(entity)
    }

     fun delete(entity: DailyMealEntity) {
        dailyMealDao.deleteItem(entity)
    }

     fun update(entity: DailyMealEntity) {
        dailyMealDao.updateItem(entity)
    }

}
