/*
 * Loads the assessment sub-category list from the DAO off the main thread and returns it as the
 * task's result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentSubCategoryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity

class GetSubCategoriesAsyncTask(private val asyncTaskDao: AssessmentSubCategoryDao) :
    AsyncTask<Int, Void, List<AssessmentSubCategoryEntity>>(){
    override fun doInBackground(vararg params: Int?): List<AssessmentSubCategoryEntity>? {
        // The query is the same getAllList call whatever Int values are passed to execute, so the
        // arguments do not narrow the list.
        return asyncTaskDao.getAllList()
    }

}
