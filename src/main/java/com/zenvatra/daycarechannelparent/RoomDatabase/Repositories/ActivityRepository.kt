/*
 * Wraps ActivityDao; reads go through tasks whose results are waited on with get(), while writes
 * call the DAO directly on the calling thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity

class ActivityRepository(private val activityDao: ActivityDao) {

    /**
     * A null task result becomes an empty list, so despite the nullable type this never returns
     * null.
     */
    fun getAll(): List<ActivityEntity>? {
        return (GetActivitiesAsyncTask(activityDao).execute().get() as List<ActivityEntity>?) ?: emptyList()
    }

    fun getActivityById(id : String): ActivityEntity? {
        return (GetActivityByIdAsyncTask(activityDao).execute(id).get() as ActivityEntity?)
    }

    fun insertActivities(activities: List<ActivityEntity>) {
        activityDao.insertItems(activities)
    }

    fun insert(entity: ActivityEntity) {
        activityDao.insertItem(entity)
    }

    fun update(entity: ActivityEntity) {
        activityDao.updateItem(entity)
    }

    fun delete(entity: ActivityEntity) {
        activityDao.deleteItem(entity)
    }
}
