/*
 * Looks up one config row by numeric id on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ConfigDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity

class GetConfigByIdAsyncTask(
        private val asyncTaskDao: ConfigDao) : AsyncTask<Int?, Void?, ConfigEntity?>() {

    override fun doInBackground(vararg params: Int?): ConfigEntity? {
        // A null id is sent as 0; parameters after the first are ignored.
        return asyncTaskDao.findById(params[0] ?: 0)
    }

}
