/*
 * Loads the child subscription list through the DAO's getAllList on a background thread, so a
 * caller can wait for it with execute().get().
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildSubscriptionDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity

class GetSubscriptionsListDataListAsyncTask(private val asyncTaskDao: ChildSubscriptionDao) :
    AsyncTask<Void, Void, List<ChildSubscriptionEntity>>() {
    override fun doInBackground(vararg url: Void?): List<ChildSubscriptionEntity>? {
        // The task takes no input, and the list comes only from the DAO.
        return asyncTaskDao.getAllList()
    }
}
