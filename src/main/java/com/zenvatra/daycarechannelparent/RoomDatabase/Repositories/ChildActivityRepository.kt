/*
 * Wraps a ChildActivityDao so activity rows can be written and read back. Writes go straight to
 * the DAO on the caller's thread. The id and list reads start a task over the DAO and wait on
 * get(), so they block until that task finishes. The event reads do not use the constructor's DAO.
 * They take childAndActivityDao from the database held on DaycareApplication, so that database
 * must exist before they are called.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.Events

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class ChildActivityRepository(@JvmField val childActivityDao: ChildActivityDao) {

    fun insert(entity: ActivityChildEntity) {
        childActivityDao.insertItem(entity)
    }

    fun insertActivities(activities: List<ActivityChildEntity>) {
        childActivityDao.insertItems(activities)
    }

    fun delete(entity: ActivityChildEntity) {
        childActivityDao.deleteItem(entity)
    }

    fun update(entity: ActivityChildEntity) {
        childActivityDao.updateItem(entity)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getActivityById(activityId: Int, childId: Int): ActivityChildEntity? {
        val activity = GetChildActivityByIdAsyncTask(childActivityDao)
        return activity.execute(
            activityId,
            childId
        ).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAll(): List<ActivityChildEntity>? {
        // A null task result is replaced with an empty list, so this never actually returns null
        // despite its nullable type.
        return GetChildActivitiesAsyncTask(childActivityDao).execute().get() ?: emptyList()
    }

    fun getEvents(): Flowable<List<Events>> {
        return DaycareApplication.database.childAndActivityDao().loadChildActivities()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getEventsList(): List<Events> {
        val activitiesDao = DaycareApplication.database.childAndActivityDao()
        return GetChildActivitiesDataListAsyncTask(activitiesDao).execute().get()
    }
}
