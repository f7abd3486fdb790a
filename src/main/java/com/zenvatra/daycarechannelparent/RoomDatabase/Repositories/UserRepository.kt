/*
 * Passes UserDao calls through, mixing a reactive read, direct writes and AsyncTask-backed reads
 * that block the caller until the task finishes.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.UserDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity

import io.reactivex.Flowable

class UserRepository(private val userDao: UserDao) {

    fun getUser(): Flowable<UserEntity> {
        return userDao.findTopUser()
    }

    fun getUserObject(): UserEntity {
        // execute().get() waits on the calling thread for the task's result, so this method blocks
        // until the DAO read returns.
        return GetTopUserObjectAsyncTask(userDao).execute().get()
    }


    fun insert(user: UserEntity) {
        userDao.insertItem(user)
    }

    fun update(user: UserEntity) {
        userDao.updateItem(user)
    }

    fun delete(user: UserEntity) {
        userDao.deleteItem(user)
    }

    fun getAll(): List<UserEntity>? {
        // A null task result becomes an empty list, so this method returns a list even though its
        // type allows null.
        return GetUsersAsyncTask(userDao).execute().get() ?: emptyList()
    }

    fun getUserById(id: Int): UserEntity? {
        return GetUserByIdAsyncTask(userDao).execute(id).get()
    }
}
