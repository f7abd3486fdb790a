/*
 * Runs EventDao.getAll on the AsyncTask background thread and returns the event entities, or null,
 * to the code that executed it.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.EventDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.EventEntity

class GetEventsAsyncTask(private val asyncTaskDao: EventDao) : AsyncTask<Void, Void, List<EventEntity>?>() {
    override fun doInBackground(vararg url: Void): List<EventEntity>? {
        return asyncTaskDao.getAll()
    }
}
