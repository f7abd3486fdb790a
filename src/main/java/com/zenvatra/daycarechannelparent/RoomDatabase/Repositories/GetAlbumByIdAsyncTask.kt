/*
 * Looks up one album by numeric id on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity

class GetAlbumByIdAsyncTask(
        private val asyncTaskDao: AlbumDao) : AsyncTask<Int?, Void?, AlbumEntity?>() {

    override fun doInBackground(vararg params: Int?): AlbumEntity? {
        // A null id becomes 0, so execute(null) asks the DAO for album 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }

}
