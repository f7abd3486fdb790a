/*
 * Looks up the next schedule for an activity by passing the current time in milliseconds and
 * today's weekday, converted by getServerDayIndex, to the DAO query.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities

import java.util.Calendar

class GetNextScheduleAsyncTask(private val asyncTaskDao: ScheduleDao) :
    AsyncTask<Int, Void, ScheduleEntity>() {
    override fun doInBackground(vararg params: Int?): ScheduleEntity? {
        // The first parameter is the activity id, and a null value falls back to 0. At least one
        // parameter must be passed because params[0] is read directly.
        val activityId: Int = params[0] ?: 0
        val dateInMillis: Long = System.currentTimeMillis()
        // Calendar.DAY_OF_WEEK counts from Sunday = 1 to Saturday = 7. getServerDayIndex maps that
        // value to the index the query compares against.
        val day: Int = CommonUtilities.getServerDayIndex(
            Calendar.getInstance().get(
                Calendar.DAY_OF_WEEK
            )
        )
        return asyncTaskDao.getNextSchedule(dateInMillis, day, activityId)
    }
}
