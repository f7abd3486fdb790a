/*
 * Loads every assessment category as a plain list on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AssessmentCategoryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity

class GetCategoriesAsyncTask(
        private val asyncTaskDao: AssessmentCategoryDao) : AsyncTask<Int?, Void?, List<AssessmentCategoryEntity>?>() {
    /**
     * Int parameters are accepted by the task's type but never read; every call returns the full
     * list from getAllList().
     */
    override fun doInBackground(vararg params: Int?): List<AssessmentCategoryEntity>? {
        return asyncTaskDao.getAllList()
    }

}
