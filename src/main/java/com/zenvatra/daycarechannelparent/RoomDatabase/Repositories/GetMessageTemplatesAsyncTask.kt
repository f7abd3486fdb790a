/*
 * Runs MessageTemplateDao.getAll on the AsyncTask background thread and returns the Flowable
 * rather than a list, so the template lists are delivered to whoever subscribes.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity

import io.reactivex.Flowable

class GetMessageTemplatesAsyncTask(private val asyncTaskDao: MessageTemplateDao) : AsyncTask<Void, Void, Flowable<List<MessageTemplateEntity>>>() {
    override fun doInBackground(vararg url: Void): Flowable<List<MessageTemplateEntity>> {
        return asyncTaskDao.getAll()
    }
}
