/*
 * Looks up one country by its String id off the main thread, returning the matching entity or
 * null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.CountryEntity

class GetCountryByIdAsyncTask(private val asyncTaskDao: CountryDao) : AsyncTask<String, Void, CountryEntity?>() {
    override fun doInBackground(vararg params: String): CountryEntity? {
        // Only the first argument is used, so execute needs at least one string.
        return asyncTaskDao.findById(params[0])
    }
}
