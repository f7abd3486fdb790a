/*
 * Forwards ChildTrackingEntity operations to a ChildTrackingDao with no tasks or waiting. getAll
 * returns the DAO's Flowable for observers, and each write passes its entity or list straight
 * through on the calling thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildTrackingDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity

import io.reactivex.Flowable

class ChildTrackingRepository(@JvmField val childTrackingDao: ChildTrackingDao) {


    fun getAll(): Flowable<List<ChildTrackingEntity>> = childTrackingDao.getAll()

    fun insert(entity: ChildTrackingEntity) {
        childTrackingDao.insertItem(entity)
    }

    fun insertList(list: List<ChildTrackingEntity>) {
        childTrackingDao.insertItems(list)
    }

    fun delete(entity: ChildTrackingEntity) {
        childTrackingDao.deleteItem(entity)
    }

    fun update(entity: ChildTrackingEntity) {
        childTrackingDao.updateItem(entity)
    }
}
