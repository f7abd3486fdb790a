/*
 * Passes regulation data between callers and RegulationDao. Reads arrive as a Flowable that emits
 * the list of regulations. Writes for one entity or for a list are forwarded on the calling
 * thread, with no switch of thread and no result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RegulationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity

import io.reactivex.Flowable

class RegulationRepository(private val regulationDao: RegulationDao) {


    fun getAll(): Flowable<List<RegulationEntity>> {

        return regulationDao.getAll()

    }

    fun insert(regulationEntity: RegulationEntity) {
        regulationDao.insertItem(regulationEntity)
    }

    /**
     * The list is handed to the DAO in a single call.
     */
    fun insertList(items: List<RegulationEntity>) {
        regulationDao.insertItems(items)
    }

    fun update(regulationEntity: RegulationEntity) {
        regulationDao.updateItem(regulationEntity)
    }

    fun delete(regulationEntity: RegulationEntity) {
        regulationDao.deleteItem(regulationEntity)
    }


}
