/*
 * Loads every class row through ClassDao.getAll() on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ClassDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity

class GetClassesAsyncTask(
        private val asyncTaskDao: ClassDao) : AsyncTask<Void?, Void?, List<ClassEntity>?>() {

    /**
     * Parameters are ignored and the DAO list, possibly null, is returned as is.
     */
    override fun doInBackground(vararg url: Void?): List<ClassEntity>? {
        return asyncTaskDao.getAll()
    }

}
