/*
 * Looks up one child by name on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity

class GetChildAsyncTask(
        private val asyncTaskDao: ChildDao) : AsyncTask<String?, Void?, ChildEntity?>() {

    override fun doInBackground(vararg params: String?): ChildEntity? {
        // The first parameter goes to findByName unchanged, null included; extra parameters are
        // ignored.
        return asyncTaskDao.findByName(params[0])
    }

}
