/*
 * Fetches one request row by its string id from the DAO on a background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RequestDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity

class GetRequestByIdAsyncTask(private val asyncTaskDao: RequestDao) :
    AsyncTask<String, Void, RequestEntity>(){
    override fun doInBackground(vararg params: String?): RequestEntity? {
        // Only the first parameter is used. It may be null and is passed to findById unchanged, so
        // the DAO decides what a null id matches.
        return asyncTaskDao.findById(params[0])
    }

}
