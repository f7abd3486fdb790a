/*
 * Fetches a single schedule by its integer id through the DAO on a background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ScheduleDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity

class GetScheduleByIdAsyncTask(private val asyncTaskDao: ScheduleDao) :
    AsyncTask<Int, Void, ScheduleEntity>(){
    override fun doInBackground(vararg params: Int?): ScheduleEntity? {
        // A null first parameter is looked up as id 0. The nullable result type lets the task
        // return no row.
        return asyncTaskDao.findById(params[0] ?: 0)
    }

}
