/*
 * Runs ContactDao.getAllList on the AsyncTask background thread and returns the contact list,
 * which may be null, as a plain list rather than a stream.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity

class GetContactsListAsyncTask(private val asyncTaskDao: ContactDao) : AsyncTask<Void, Void, List<ContactEntity>?>() {
    override fun doInBackground(vararg url: Void): List<ContactEntity>? {
        return asyncTaskDao.getAllList()
    }
}
