/*
 * Wraps AssessmentCategoryDao for category rows, offering either a live Flowable or a one-off
 * list, and forwards writes to the DAO on the calling thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentCategoryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity
import io.reactivex.Flowable

class AssessmentsCategoryRepository(private val assessmentCategoryDao: AssessmentCategoryDao) {

    /**
     * Returns the DAO's Flowable directly, with no task and no blocking.
     */
    fun getAll(): Flowable<List<AssessmentCategoryEntity>> {
        return assessmentCategoryDao.getAll()
    }

    /**
     * Blocks until GetCategoriesAsyncTask returns; a null result becomes an empty list, so callers
     * always get a non-null list.
     */
    fun getAllList(): List<AssessmentCategoryEntity> {
        return GetCategoriesAsyncTask(assessmentCategoryDao).execute().get() as List<AssessmentCategoryEntity>? ?: emptyList()
    }

    fun insert(classItem: AssessmentCategoryEntity) {
        assessmentCategoryDao.insertItem(classItem)
    }

    fun insertList(classes: List<AssessmentCategoryEntity>) {
        assessmentCategoryDao.insertItems(classes)
    }

    fun update(classItem: AssessmentCategoryEntity) {
        assessmentCategoryDao.updateItem(classItem)
    }

    fun delete(classItem: AssessmentCategoryEntity) {
        assessmentCategoryDao.deleteItem(classItem)
    }
}
