/*
 * Looks up a single media entity by integer id off the main thread and returns it, or null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity

class GetMediaByIdAsyncTask(private val asyncTaskDao: MediaDao) : AsyncTask<Int, Void, MediaEntity?>() {
    override fun doInBackground(vararg params: Int?): MediaEntity? {
        // Only the first argument counts; a null id becomes 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }
}
