/*
 * Loads every child-activity row through ChildActivityDao.getAll() on the AsyncTask background
 * thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity

class GetChildActivitiesAsyncTask(
        private val asyncTaskDao: ChildActivityDao) : AsyncTask<Void?, Void?, List<ActivityChildEntity>?>() {

    /**
     * Parameters are ignored and the DAO result, possibly null, becomes the task result unchanged.
     */
    override fun doInBackground(vararg url: Void?): List<ActivityChildEntity>? {
        return asyncTaskDao.getAll()
    }

}
