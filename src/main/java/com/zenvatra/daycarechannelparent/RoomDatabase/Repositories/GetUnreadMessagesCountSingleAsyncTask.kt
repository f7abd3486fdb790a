/*
 * Reads an unread message count from the child message DAO on a background thread and returns it
 * as the task's Int result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao

class GetUnreadMessagesCountSingleAsyncTask(private val asyncTaskDao: MessageChildDao) :
    AsyncTask<Void, Void, Int>() {
    override fun doInBackground(vararg params: Void?): Int? {
        return asyncTaskDao.getUnreadCountSingle()
    }
}
