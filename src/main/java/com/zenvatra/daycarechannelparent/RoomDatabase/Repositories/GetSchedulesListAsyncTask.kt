/*
 * Reads the schedule list from the DAO's allList property on a background thread and returns it as
 * the task's result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity

class GetSchedulesListAsyncTask(private val asyncTaskDao: ScheduleDao) :
    AsyncTask<Void, Void, List<ScheduleEntity>>() {
    override fun doInBackground(vararg url: Void?): List<ScheduleEntity>? {
        // allList is read as a property rather than called as a method, because the DAO exposes it
        // that way.
        return asyncTaskDao.allList
    }
}
