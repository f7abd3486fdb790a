/*
 * Fetches a single media row for an album id on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity

class GetAlbumMediaByIdAsyncTask(
        private val asyncTaskDao: MediaDao) : AsyncTask<Int?, Void?, MediaEntity?>() {

    override fun doInBackground(vararg params: Int?): MediaEntity? {
        // Queries by album id, not media id, and a null parameter is sent as 0.
        return asyncTaskDao.getMediaByAlbumId(params[0] ?: 0)
    }

}
