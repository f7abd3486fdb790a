/*
 * Finds the schedule entry for a child that matches the present moment, querying ScheduleDao on
 * the AsyncTask background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities

import java.util.Calendar

class GetCurrentScheduleAsyncTask(private val asyncTaskDao: ScheduleDao) : AsyncTask<Int, Void, ScheduleEntity?>() {
    override fun doInBackground(vararg params: Int?): ScheduleEntity? {
        // A null child id falls back to 0.
        val childId = params[0] ?: 0
        val currentTime = System.currentTimeMillis()
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and getServerDayIndex
        // converts it before it is passed to the query along with the epoch-millisecond time.
        val currentDay = CommonUtilities.getServerDayIndex(Calendar.getInstance()[Calendar.DAY_OF_WEEK])

        return asyncTaskDao.getCurrentSchedule(currentTime, currentDay, childId)
    }
}
