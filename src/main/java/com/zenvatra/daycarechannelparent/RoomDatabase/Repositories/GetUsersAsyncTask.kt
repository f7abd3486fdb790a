/*
 * Loads the user list from the DAO's getAll off the main thread and returns it as the task's
 * result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity

class GetUsersAsyncTask(private val asyncTaskDao: UserDao) :
    AsyncTask<Void, Void, List<UserEntity>>() {
    override fun doInBackground(vararg url: Void?): List<UserEntity>? {
        // Returns a plain list rather than a stream, so the value is a snapshot taken when the
        // task runs.
        return asyncTaskDao.getAll()
    }
}
