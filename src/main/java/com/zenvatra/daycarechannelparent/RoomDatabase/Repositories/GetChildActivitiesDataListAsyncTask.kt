/*
 * Loads the joined child-activity records as Events through ChildAndActivityDao on the AsyncTask
 * background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.ChildAndActivityDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.Events

class GetChildActivitiesDataListAsyncTask(
        private val asyncTaskDao: ChildAndActivityDao) : AsyncTask<Void?, Void?, List<Events>>() {

    /**
     * Arguments are ignored.
     */
    override fun doInBackground(vararg url: Void?): List<Events> {
        // The result type is non-null, so get() hands back the DAO's list with no null case to
        // handle.
        return asyncTaskDao.loadChildActivitiesList()
    }

}
