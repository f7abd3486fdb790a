/*
 * Runs MessageChildDao.getAll on the AsyncTask background thread and returns the message-child
 * entities, possibly null, to the caller.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity

class GetMessageChildrenAsyncTask(private val asyncTaskDao: MessageChildDao) : AsyncTask<Void, Void, List<MessageChildEntity>?>() {
    override fun doInBackground(vararg url: Void): List<MessageChildEntity>? {
        return asyncTaskDao.getAll()
    }
}
