/*
 * Fetches the message template list from the DAO's getAllList query on an AsyncTask background
 * thread and hands it back as the task's result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity

class GetMessageTemplatesListAsyncTask(private val asyncTaskDao: MessageTemplateDao) :
    AsyncTask<Void, Void, List<MessageTemplateEntity>>() {
    override fun doInBackground(vararg url: Void?): List<MessageTemplateEntity>? {
        return asyncTaskDao.getAllList()
    }
}
