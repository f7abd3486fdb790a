/*
 * Room DAO over the ParentMessage table that streams all rows, looks up one by parentMessageId,
 * and deletes either every row or only the rows with negative ids.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity

import io.reactivex.Flowable

@Dao
interface ParentMessageDao : BaseDao<ParentMessageEntity> {
    @Query("SELECT * FROM ParentMessage")
    abstract fun getAll(): Flowable<List<ParentMessageEntity>>

    @Query("SELECT * FROM ParentMessage WHERE parentMessageId = :parentMessageId")
    abstract fun findById(parentMessageId: Int): ParentMessageEntity

    @Query("DELETE FROM ParentMessage")
    abstract fun deleteAll()
    /**
     * Rows with id 0 or above stay; for example, rows -2 and 15 leave only 15.
     */
    @Query("DELETE FROM ParentMessage WHERE parentMessageId < 0")
    abstract fun deleteLocalMessages()
}
