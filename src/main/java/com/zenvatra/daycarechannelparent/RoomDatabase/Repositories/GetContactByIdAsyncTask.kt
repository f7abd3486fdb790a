/*
 * Looks up one contact by integer id off the main thread and returns it, or null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity

class GetContactByIdAsyncTask(private val asyncTaskDao: ContactDao) : AsyncTask<Int, Void, ContactEntity?>() {
    override fun doInBackground(vararg params: Int?): ContactEntity? {
        // Only the first argument is used; a null id becomes 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }
}
