/*
 * Looks up one event by its String id on the AsyncTask background thread, returning the entity or
 * null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.EventDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.EventEntity

class GetEventByIdAsyncTask(private val asyncTaskDao: EventDao) : AsyncTask<String, Void, EventEntity?>() {
    override fun doInBackground(vararg params: String): EventEntity? {
        // Needs at least one argument; only the first one is used.
        return asyncTaskDao.findById(params[0])
    }
}
