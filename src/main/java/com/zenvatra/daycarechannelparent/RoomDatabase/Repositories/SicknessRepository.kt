/*
 * Forwards every call to SicknessDao: getAll returns the DAO's Flowable list as is, and insert,
 * update, delete and insertList hand entities straight to the DAO. They run on the caller's
 * thread, since nothing here switches threads.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.SicknessDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity

import io.reactivex.Flowable

class SicknessRepository(private val sicknessDao: SicknessDao) {

    fun getAll(): Flowable<List<SicknessEntity>> {
        return sicknessDao.getAll()
    }

    fun insert(entity: SicknessEntity) {
        sicknessDao.insertItem(entity)
    }

    fun update(entity: SicknessEntity) {
        sicknessDao.updateItem(entity)
    }

    fun delete(entity: SicknessEntity) {
        sicknessDao.deleteItem(entity)
    }

    fun insertList(list: List<SicknessEntity>) {
        sicknessDao.insertItems(list)
    }

}
