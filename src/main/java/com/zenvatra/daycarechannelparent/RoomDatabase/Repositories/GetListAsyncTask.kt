/*
 * Runs ChildDailyFormDao.getAllList on the AsyncTask background thread and returns the child daily
 * form entities as a list that is typed as non-null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDailyFormDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity

class GetListAsyncTask(private val asyncTaskDao: ChildDailyFormDao) : AsyncTask<Void, Void, List<ChildDailyFormEntity>>() {
    override fun doInBackground(vararg url: Void): List<ChildDailyFormEntity> {
        return asyncTaskDao.getAllList()
    }
}
