/*
 * Fetches one message entity by integer id on the AsyncTask background thread, returning it or
 * null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity

class GetMessageByIdAsyncTask(private val asyncTaskDao: MessageDao) : AsyncTask<Int, Void, MessageEntity?>() {
    override fun doInBackground(vararg params: Int?): MessageEntity? {
        // Reads only params[0], and a null id is passed as 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }
}
