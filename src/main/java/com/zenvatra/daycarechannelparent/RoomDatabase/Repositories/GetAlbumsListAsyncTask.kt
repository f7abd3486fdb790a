/*
 * Loads all albums as a plain list through AlbumDao.getAllList() on the AsyncTask background
 * thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity

class GetAlbumsListAsyncTask(
        private val asyncTaskDao: AlbumDao) : AsyncTask<Void?, Void?, List<AlbumEntity?>?>() {

    /**
     * The DAO list fits the declared List<AlbumEntity?>? result type, which also allows null.
     */
    override fun doInBackground(vararg url: Void?): List<AlbumEntity>? {
        return asyncTaskDao.getAllList()
    }

}
