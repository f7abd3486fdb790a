/*
 * Passes ChildDailyFormEntity reads and writes through to a ChildDailyFormDao. getAll hands back
 * the DAO's Flowable so callers can observe the table. getAllList runs a task over the same DAO
 * and blocks on get() until it yields a plain list.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDailyFormDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class ChildDailyFormRepository(@JvmField val childDailyFormDao: ChildDailyFormDao) {

    fun getAll(): Flowable<List<ChildDailyFormEntity>> =
        childDailyFormDao.getAll()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllList(): List<ChildDailyFormEntity> {
        return GetListAsyncTask(childDailyFormDao).execute().get()
    }

    /**
     * The writes run on whatever thread calls them, since nothing here moves them elsewhere.
     */
    fun insertList(list: List<ChildDailyFormEntity>) {
        childDailyFormDao.insertItems(list)
    }

    fun insert(entity: ChildDailyFormEntity) {
        childDailyFormDao.insertItem(entity)
    }

    fun delete(entity: ChildDailyFormEntity) {
        childDailyFormDao.deleteItem(entity)
    }

    fun update(entity: ChildDailyFormEntity) {
        childDailyFormDao.updateItem(entity)
    }
}
