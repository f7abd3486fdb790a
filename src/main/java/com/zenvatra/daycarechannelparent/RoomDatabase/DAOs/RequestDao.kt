/*
 * Room DAO over the Request table, keyed by a string requestId, giving a live stream, a blocking
 * list, a single-row lookup and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity

import io.reactivex.Flowable

@Dao
interface RequestDao: BaseDao<RequestEntity> {
    @Query("SELECT * FROM Request")
    fun getAll(): Flowable<List<RequestEntity>>

    @Query("SELECT * FROM Request")
    fun getAllList(): List<RequestEntity>

    /**
     * A null requestId binds as SQL NULL, and a comparison with NULL is never true, so no row
     * matches.
     */
    @Query("SELECT * FROM Request WHERE requestId = :requestId")
    fun findById(requestId: String?): RequestEntity

    @Query("DELETE FROM Request")
    fun deleteAll()
}
