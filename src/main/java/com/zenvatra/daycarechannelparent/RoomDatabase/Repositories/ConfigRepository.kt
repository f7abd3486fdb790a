/*
 * Gives access to ConfigEntity rows through a ConfigDao. getConfig returns the DAO's findConfig
 * stream, which emits single entities rather than lists. The id lookup and the full read run tasks
 * and block on get(). Writes reach the DAO directly.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ConfigDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class ConfigRepository(@JvmField val configDao: ConfigDao) {

    fun getConfig(): Flowable<ConfigEntity> {
        return configDao.findConfig()
    }

    fun insert(entity: ConfigEntity) {
        configDao.insertItem(entity)
    }

    fun delete(entity: ConfigEntity) {
        configDao.deleteItem(entity)
    }

    fun update(entity: ConfigEntity) {
        configDao.updateItem(entity)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getConfigById(id: Int): ConfigEntity? {
        return GetConfigByIdAsyncTask(configDao).execute(id).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAll(): List<ConfigEntity> {
        // The return type is non-null, so a null task result is turned into an empty list.
        return GetConfigsAsyncTask(configDao).execute().get() ?: emptyList()
    }
}
