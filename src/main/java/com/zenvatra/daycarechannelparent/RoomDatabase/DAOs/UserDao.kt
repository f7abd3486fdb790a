/*
 * Room DAO over the User table; here getAll is a blocking list, and two queries pick the user with
 * the smallest contactId, one as a live stream and one as a plain read.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity

import io.reactivex.Flowable

@Dao
interface UserDao : BaseDao<UserEntity> {
    @Query("SELECT * FROM User")
    abstract fun getAll(): List<UserEntity>

    @Query("SELECT * FROM User WHERE contactId = :contactId")
    abstract fun findById(contactId: Int): UserEntity

    /**
     * With contactIds 7 and 3 stored, both top-user queries return the row with 3; with no rows,
     * this Flowable emits nothing.
     */
    @Query("SELECT * FROM User ORDER BY contactId LIMIT 1")
    abstract fun findTopUser(): Flowable<UserEntity>

    @Query("SELECT * FROM User ORDER BY contactId LIMIT 1")
    abstract fun findTopUserObject(): UserEntity

    @Query("DELETE FROM User")
    abstract fun deleteAll()
}
