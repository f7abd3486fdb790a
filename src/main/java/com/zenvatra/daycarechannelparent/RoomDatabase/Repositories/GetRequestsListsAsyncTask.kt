/*
 * Loads the request list from the DAO's getAllList off the main thread and returns it as the
 * task's result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RequestDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity

class GetRequestsListsAsyncTask(private val asyncTaskDao: RequestDao) :
    AsyncTask<Void, Void, List<RequestEntity>>(){
    /**
     * The declared result is a non-null List, unlike the nullable results of most sibling tasks.
     */
    override fun doInBackground(vararg url: Void?): List<RequestEntity> {
        return asyncTaskDao.getAllList()
    }

}
