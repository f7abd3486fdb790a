/*
 * Looks up a class's current and next schedule in the local database through
 * RoomManager.scheduleRepository, passing on a null result.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity

import java.util.concurrent.ExecutionException

object ScheduleManager {

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getCurrentClassSchedule(classId: Int): ScheduleEntity? {
        return RoomManager.scheduleRepository.getCurrentSchedule(classId)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getNextClassSchedule(classId: Int): ScheduleEntity? {
        return RoomManager.scheduleRepository.getNextSchedule(classId)
    }

}
