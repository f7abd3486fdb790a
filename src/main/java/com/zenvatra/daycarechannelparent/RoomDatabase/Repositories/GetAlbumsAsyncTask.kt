/*
 * Obtains the DAO's Flowable of all albums on the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity

import io.reactivex.Flowable

class GetAlbumsAsyncTask(
        private val asyncTaskDao: AlbumDao) : AsyncTask<Void?, Void?, Flowable<List<AlbumEntity>>>() {

    /**
     * The task result is the Flowable itself, so get() hands back a stream to subscribe to rather
     * than the album rows.
     */
    override fun doInBackground(vararg url: Void?): Flowable<List<AlbumEntity>> {
        return asyncTaskDao.getAll()
    }

}
