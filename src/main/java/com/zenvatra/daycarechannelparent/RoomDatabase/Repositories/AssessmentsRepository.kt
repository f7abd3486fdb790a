/*
 * Forwards assessment reads and writes to AssessmentDao: getAll hands back the DAO's Flowable, and
 * insert, update and delete run on the calling thread with no threading of their own.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import io.reactivex.Flowable

class AssessmentsRepository(private val assessmentDao: AssessmentDao) {

    fun getAll(): Flowable<List<AssessmentEntity>> {
        return assessmentDao.getAll()
    }

    fun insert(entity: AssessmentEntity) {
        assessmentDao.insertItem(entity)
    }

    /**
     * Sends the whole list to the DAO in a single call.
     */
    fun insertList(list: List<AssessmentEntity>) {
        assessmentDao.insertItems(list)
    }

    fun update(entity: AssessmentEntity) {
        assessmentDao.updateItem(entity)
    }

    fun delete(entity: AssessmentEntity) {
        assessmentDao.deleteItem(entity)
    }
}
