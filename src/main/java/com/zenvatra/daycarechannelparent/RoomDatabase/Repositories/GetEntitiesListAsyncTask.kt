/*
 * Runs ChildDao.getAllList on the AsyncTask background thread and returns the child entities as a
 * list that is typed as non-null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity

class GetEntitiesListAsyncTask(private val asyncTaskDao: ChildDao) : AsyncTask<Void, Void, List<ChildEntity>>() {
    override fun doInBackground(vararg url: Void): List<ChildEntity> {
        return asyncTaskDao.getAllList()
    }
}
