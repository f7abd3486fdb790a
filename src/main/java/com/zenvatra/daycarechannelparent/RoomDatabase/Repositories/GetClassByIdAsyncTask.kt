/*
 * Looks up one class by numeric id on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ClassDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity

class GetClassByIdAsyncTask(
        private val asyncTaskDao: ClassDao) : AsyncTask<Int?, Void?, ClassEntity?>() {

    override fun doInBackground(vararg params: Int?): ClassEntity? {
        // A null id becomes 0; only the first parameter is read.
        return asyncTaskDao.findById(params[0] ?: 0)
    }

}
