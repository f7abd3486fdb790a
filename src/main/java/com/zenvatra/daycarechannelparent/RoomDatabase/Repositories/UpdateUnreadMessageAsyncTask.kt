/*
 * Runs MessageChildDao.updateUnreadMessage on AsyncTask's background thread with the first Int
 * given to execute.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao

class UpdateUnreadMessageAsyncTask constructor(private val asyncTaskDao: MessageChildDao) : AsyncTask<Int, Void, Void>() {

    override fun doInBackground(vararg params: Int?): Void? {
        // A null first argument becomes 0.
        asyncTaskDao.updateUnreadMessage(params[0] ?: 0)
        return null
    }
}
