/*
 * Fetches one user by its integer id through the DAO on a background thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity

class GetUserByIdAsyncTask(private val asyncTaskDao: UserDao) :
    AsyncTask<Int, Void, UserEntity>() {
    override fun doInBackground(vararg params: Int?): UserEntity? {
        // A null first parameter is looked up as id 0.
        return asyncTaskDao.findById(params[0] ?: 0)
    }
}
