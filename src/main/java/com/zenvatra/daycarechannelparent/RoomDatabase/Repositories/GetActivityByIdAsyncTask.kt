/*
 * Looks up one activity by a String id on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity

class GetActivityByIdAsyncTask(
        private val asyncTaskDao: ActivityDao) : AsyncTask<String?, Void?, ActivityEntity?>() {

    override fun doInBackground(vararg params: String?): ActivityEntity? {
        // Unlike the Int lookups, the first parameter goes to findById unchanged, null included;
        // extra parameters are ignored.
        return asyncTaskDao.findById(params[0])
    }

}
