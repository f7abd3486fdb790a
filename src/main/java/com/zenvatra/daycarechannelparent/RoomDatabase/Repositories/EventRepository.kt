/*
 * Wraps EventDao, sending reads through AsyncTasks and sending writes straight to the DAO on the
 * caller's thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.EventDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.EventEntity

class EventRepository(private val eventDao: EventDao) {


    /**
     * Runs a new GetEventsAsyncTask on each access and blocks on get() until it finishes. A null
     * result becomes an empty list, so a returned value is never null despite the nullable type.
     */
    val all: List<EventEntity>?

        get() = (GetEventsAsyncTask(eventDao).execute().get() as List<EventEntity>?) ?: emptyList()

    fun insert(entity: EventEntity) {
        eventDao.insertItem(entity)
    }

    fun delete(entity: EventEntity) {
        eventDao.deleteItem(entity)
    }

    fun update(entity: EventEntity) {
        eventDao.updateItem(entity)
    }

    /**
     * Sends id as the task's only parameter and blocks on get() for the answer, returning null
     * when the task yields no event.
     */
    fun getEventById(id: String): EventEntity? {
        return GetEventByIdAsyncTask(eventDao).execute(id).get() as EventEntity?
    }
}
