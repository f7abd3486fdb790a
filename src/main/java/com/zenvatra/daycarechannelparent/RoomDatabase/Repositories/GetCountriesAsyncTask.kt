/*
 * Runs CountryDao.getAll on the AsyncTask background thread and returns the country entities, or
 * null, to whoever executed the task.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.CountryEntity

class GetCountriesAsyncTask(private val asyncTaskDao: CountryDao) : AsyncTask<Void, Void, List<CountryEntity>?>() {
    override fun doInBackground(vararg url: Void): List<CountryEntity>? {
        return asyncTaskDao.getAll()
    }
}
