/*
 * Passes absence reason reads and writes straight to AbsenceReasonDao without adding any
 * threading, so the write methods run on whatever thread calls them.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceReasonDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import io.reactivex.Flowable

class AbsenceReasonRepository(private val absenceReasonDao: AbsenceReasonDao) {

    /**
     * Hands back the DAO's Flowable as is; which thread it runs on is left to the subscriber.
     */
    fun getAll(): Flowable<List<AbsenceReasonEntity>> {
        return absenceReasonDao.getAll()
    }

    fun insert(entity: AbsenceReasonEntity) {
        absenceReasonDao.insertItem(entity)
    }

    fun insertList(list: List<AbsenceReasonEntity>) {
        absenceReasonDao.insertItems(list)
    }


    fun update(entity: AbsenceReasonEntity) {
        absenceReasonDao.updateItem(entity)
    }


    fun delete(entity: AbsenceReasonEntity) {
        absenceReasonDao.deleteItem(entity)
    }
}
