/*
 * Fetches a single child entity by integer id off the main thread and returns it, or null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity

class GetEntityByIdAsyncTask(private val asyncTaskDao: ChildDao) : AsyncTask<Int, Void, ChildEntity?>() {
    override fun doInBackground(vararg params: Int?): ChildEntity? {
        // Only params[0] is read, and a null id is replaced by 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }
}
