/*
 * Runs MediaDao.getAllList on the AsyncTask background thread and returns every media entity it
 * yields, as a list that is typed as non-null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity

class GetMediasListAsyncTask(private val asyncTaskDao: MediaDao) : AsyncTask<Void, Void, List<MediaEntity>>() {
    override fun doInBackground(vararg url: Void): List<MediaEntity> {
        return asyncTaskDao.getAllList()
    }
}
