/*
 * Forwards duration reads and writes straight to DurationDao and calls each DAO method on the
 * caller's thread, with no caching or checks added.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DurationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity

import io.reactivex.Flowable

class DurationRepository(private val durationDao: DurationDao) {


     /**
      * Returns the DAO's Flowable as is; the repository keeps no copy of the rows.
      */
     fun getAll(): Flowable<List<DurationEntity>> {
        return durationDao.getAll()
    }

     fun insert(entity: DurationEntity) {
        durationDao.insertItem(entity)
    }

     fun delete(entity: DurationEntity) {
        durationDao.deleteItem(entity)
    }

     fun update(entity: DurationEntity) {
        durationDao.updateItem(entity)
    }

}
