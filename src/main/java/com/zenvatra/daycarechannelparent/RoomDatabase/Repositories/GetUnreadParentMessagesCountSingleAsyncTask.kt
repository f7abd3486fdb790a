/*
 * Runs the message DAO's getUnreadCountSingle off the main thread and returns the list of messages
 * it yields, rather than a number.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity

class GetUnreadParentMessagesCountSingleAsyncTask(private val asyncTaskDao: MessageDao) :
    AsyncTask<Void, Void, List<MessageEntity>>() {
    override fun doInBackground(vararg params: Void?): List<MessageEntity>? {
        // The result is a List of MessageEntity, so any count has to be taken from the list's
        // size.
        return asyncTaskDao.getUnreadCountSingle()
    }
}
