/*
 * Fetches the DAO's top user row on a background thread and returns it as the task's result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity

class GetTopUserObjectAsyncTask(private val asyncTaskDao: UserDao) :
    AsyncTask<Void, Void, UserEntity>() {
    override fun doInBackground(vararg params: Void?): UserEntity {
        // The result is declared non-null here, unlike the nullable result of the by-id user
        // lookup.
        return asyncTaskDao.findTopUserObject()
    }
}
