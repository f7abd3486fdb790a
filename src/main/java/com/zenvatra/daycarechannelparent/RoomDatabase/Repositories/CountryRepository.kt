/*
 * Looks up and changes CountryEntity rows through a CountryDao. Countries are keyed by a String
 * id. The id lookup and the full list both run as tasks whose get() blocks until they finish.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.CountryEntity

import java.util.concurrent.ExecutionException

class CountryRepository(@JvmField val countryDao: CountryDao) {

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getCountryById(id: String): CountryEntity? {
        val child = GetCountryByIdAsyncTask(countryDao)
        return child.execute(id).get()
    }

    fun insert(entity: CountryEntity) {
        countryDao.insertItem(entity)
    }

    fun delete(entity: CountryEntity) {
        countryDao.deleteItem(entity)
    }

    fun update(entity: CountryEntity) {
        countryDao.updateItem(entity)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAll(): List<CountryEntity>? {
        // A null result from the task is replaced with an empty list.
        return GetCountriesAsyncTask(countryDao).execute().get() ?: emptyList()
    }
}
