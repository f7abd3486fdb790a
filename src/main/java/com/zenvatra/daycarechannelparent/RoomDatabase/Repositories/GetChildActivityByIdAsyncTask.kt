/*
 * Looks up one child-activity row by two numeric keys on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity

class GetChildActivityByIdAsyncTask(
        private val asyncTaskDao: ChildActivityDao) : AsyncTask<Int?, Void?, ActivityChildEntity?>() {

    override fun doInBackground(vararg params: Int?): ActivityChildEntity? {
        // Both parameters must be passed, in order, and each null becomes 0. For example,
        // execute(3, null) calls findById(3, 0).
        return asyncTaskDao.findById(params[0] ?: 0, params[1]  ?: 0)
    }

}
