/*
 * Wraps AssessmentSubCategoryDao for sub-category rows, with a Flowable read, a blocking one-off
 * list read and direct write calls on the caller's thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentSubCategoryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity
import io.reactivex.Flowable

class AssessmentsSubCategoryRepository(private val assessmentSubCategoryDao: AssessmentSubCategoryDao) {

    fun getAll(): Flowable<List<AssessmentSubCategoryEntity>> {
        return assessmentSubCategoryDao.getAll()
    }

    /**
     * Waits on get() for GetSubCategoriesAsyncTask, so the caller's thread is held until the read
     * ends; a null result becomes an empty list.
     */
    fun getAllList(): List<AssessmentSubCategoryEntity> {
        return GetSubCategoriesAsyncTask(assessmentSubCategoryDao).execute().get() as List<AssessmentSubCategoryEntity>?
            ?: emptyList()
    }

    /**
     * Inserts one row; insertList sends many rows in one DAO call.
     */
    fun insert(classItem: AssessmentSubCategoryEntity) {
        assessmentSubCategoryDao.insertItem(classItem)
    }

    fun insertList(classes: List<AssessmentSubCategoryEntity>) {
        assessmentSubCategoryDao.insertItems(classes)
    }

    fun update(classItem: AssessmentSubCategoryEntity) {
        assessmentSubCategoryDao.updateItem(classItem)
    }

    fun delete(classItem: AssessmentSubCategoryEntity) {
        assessmentSubCategoryDao.deleteItem(classItem)
    }
}
