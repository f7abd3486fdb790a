/*
 * Runs ContactDao.getAll on the AsyncTask background thread but returns the Flowable itself, so
 * the contact lists arrive later, through whoever subscribes to it.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity

import io.reactivex.Flowable

class GetContactsAsyncTask(private val asyncTaskDao: ContactDao) : AsyncTask<Void, Void, Flowable<List<ContactEntity>>>() {
    override fun doInBackground(vararg url: Void): Flowable<List<ContactEntity>> {
        return asyncTaskDao.getAll()
    }
}
