/*
 * Reads and writes schedules through ScheduleDao. Besides a Flowable of all schedules, it offers
 * blocking one-shot lookups: the whole list, the current or next schedule for a class, and one
 * schedule by id. Each lookup runs a helper task and waits on get(), while writes are forwarded to
 * the DAO directly.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity

import io.reactivex.Flowable

class ScheduleRepository(private val scheduleDao: ScheduleDao) {


    fun getAll(): Flowable<List<ScheduleEntity>> {

        return scheduleDao.getAll()

    }
    fun getAllList(): List<ScheduleEntity> {

        // A null task result becomes an empty list.
        return GetSchedulesListAsyncTask(scheduleDao).execute().get() ?: listOf()

    }
    /**
     * Takes a class id, not a schedule id, and returns null when the task finds no match.
     */
    fun getCurrentSchedule(classId: Int): ScheduleEntity? {
        return GetCurrentScheduleAsyncTask(scheduleDao).execute(classId).get()
    }
    fun getNextSchedule(classId: Int): ScheduleEntity? {
        return GetNextScheduleAsyncTask(scheduleDao).execute(classId).get()
    }
    /**
     * Here the Int is the schedule's own id rather than a class id.
     */
    fun getScheduleById(id: Int): ScheduleEntity? {
        return GetScheduleByIdAsyncTask(scheduleDao).execute(id).get()
    }

    fun insert(scheduleEntity: ScheduleEntity) {
        scheduleDao.insertItem(scheduleEntity)
    }

    fun insertList(schedules: List<ScheduleEntity>){
        scheduleDao.insertItems(schedules)
    }

    fun update(scheduleEntity: ScheduleEntity){
        scheduleDao.updateItem(scheduleEntity)
    }

    fun delete(scheduleEntity: ScheduleEntity){
        scheduleDao.deleteItem(scheduleEntity)
    }


}
