/*
 * Forwards DailyFormEntity work to a DailyFormDao. getAll returns the DAO's Flowable to observe.
 * The single and list writes are passed on directly on the caller's thread, with no task or
 * waiting.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DailyFormDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity

import io.reactivex.Flowable

class DailyFormRepository(@JvmField val dailyFormDao: DailyFormDao) {

    fun getAll(): Flowable<List<DailyFormEntity>> = dailyFormDao.getAll()

    fun insertList(list: List<DailyFormEntity>) {
        dailyFormDao.insertItems(list)
    }

    fun insert(entity: DailyFormEntity) {
        dailyFormDao.insertItem(entity)
    }

    fun delete(entity: DailyFormEntity) {
        dailyFormDao.deleteItem(entity)
    }

    fun update(entity: DailyFormEntity) {
        dailyFormDao.updateItem(entity)
    }
}
