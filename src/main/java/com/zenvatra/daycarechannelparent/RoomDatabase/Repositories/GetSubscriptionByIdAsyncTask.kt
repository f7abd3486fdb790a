/*
 * Fetches one child subscription by its integer id through the DAO on a background thread and
 * returns it as the task's result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildSubscriptionDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity

class GetSubscriptionByIdAsyncTask(private val asyncTaskDao: ChildSubscriptionDao) :
    AsyncTask<Int, Void, ChildSubscriptionEntity>() {
    override fun doInBackground(vararg params: Int?): ChildSubscriptionEntity? {
        // A null first parameter falls back to id 0. At least one parameter must be given because
        // params[0] is read.
        return asyncTaskDao.findById(params[0] ?: 0)
    }

}
