package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import io.reactivex.Flowable

@Dao
interface MessageDao
    : BaseDao<MessageEntity> {

    @Query("SELECT * FROM Message")
    fun getAll(): Flowable<List<MessageEntity>>

    @Query("SELECT * FROM Message WHERE textMessageId = :messageId")
    fun findById(messageId: Int): MessageEntity

    @Query("DELETE FROM Message")
    fun deleteAll()

    // Removes only rows with textMessageId below zero; zero and positive ids are kept.
    @Query("DELETE FROM Message WHERE textMessageId < 0")
    fun deleteLocalMessages()

    // Returns top-level messages (parentMessageId 0) with at least one unread child row. DISTINCT
    // folds several unread children into one entry.
    @Query("SELECT DISTINCT Message.* FROM Message LEFT JOIN MessageChild on Message.textMessageId = MessageChild.textMessageId WHERE MessageChild.isRead = 0 and parentMessageId == 0")
    fun getUnreadCount(): Flowable<List<MessageEntity>>

    @Query("SELECT DISTINCT Message.* FROM Message LEFT JOIN MessageChild on Message.textMessageId = MessageChild.textMessageId WHERE MessageChild.isRead = 0 and parentMessageId == 0")
    fun getUnreadCountSingle(): List<MessageEntity>

}
