/*
 * Runs ConfigDao.getAll on the AsyncTask background thread and returns its possibly null list of
 * config entities to the caller.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ConfigDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity

class GetConfigsAsyncTask(private val asyncTaskDao: ConfigDao) : AsyncTask<Void, Void, List<ConfigEntity>?>() {
    override fun doInBackground(vararg url: Void): List<ConfigEntity>? {
        return asyncTaskDao.getAll()
    }
}
