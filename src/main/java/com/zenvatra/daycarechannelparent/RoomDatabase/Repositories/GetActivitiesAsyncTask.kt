/*
 * Loads every activity row through ActivityDao.getAll() on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity

class GetActivitiesAsyncTask(
        private val asyncTaskDao: ActivityDao) : AsyncTask<Void?, Void?, List<ActivityEntity>?>() {

    /**
     * Any parameters are ignored; the DAO's list, or null, is the task result.
     */
    override fun doInBackground(vararg url: Void?): List<ActivityEntity>? {
        return asyncTaskDao.getAll()
    }

}
