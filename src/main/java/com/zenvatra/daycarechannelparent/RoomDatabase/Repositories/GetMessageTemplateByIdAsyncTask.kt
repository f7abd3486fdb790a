/*
 * Looks up one message template by integer id off the main thread and returns it, or null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity

class GetMessageTemplateByIdAsyncTask(private val asyncTaskDao: MessageTemplateDao) : AsyncTask<Int, Void, MessageTemplateEntity?>() {
    override fun doInBackground(vararg params: Int?): MessageTemplateEntity? {
        // Only the first argument is used, and a null id is turned into 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }
}
