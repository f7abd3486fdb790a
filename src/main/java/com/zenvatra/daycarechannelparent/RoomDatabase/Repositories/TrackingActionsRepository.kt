/*
 * Wraps TrackingActionsDao one call per method. Reads come back as the DAO's Flowable of all
 * tracking actions, and the four writes pass the entity or list through unchanged. Work runs on
 * whichever thread calls, because no scheduler or task is used here.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.TrackingActionsDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity

import io.reactivex.Flowable

class TrackingActionsRepository(private val trackingActionsDao: TrackingActionsDao) {

    fun getAll(): Flowable<List<TrackingActionEntity>> {
        return trackingActionsDao.getAll()
    }

    fun insert(entity: TrackingActionEntity) {
        trackingActionsDao.insertItem(entity)
    }

    fun update(entity: TrackingActionEntity) {
        trackingActionsDao.updateItem(entity)
    }

    fun delete(entity: TrackingActionEntity) {
        trackingActionsDao.deleteItem(entity)
    }

    fun insertList(list: List<TrackingActionEntity>) {
        // The whole list goes to the DAO's batch insert in a single call rather than one insert
        // per entity.
        trackingActionsDao.insertItems(list)
    }
}
