package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import io.reactivex.Flowable

@Dao
interface MessageChildDao
    : BaseDao<MessageChildEntity> {

    @Query("SELECT * FROM MessageChild")
    fun getAll(): List<MessageChildEntity>

    @Query("SELECT * FROM MessageChild WHERE childDeviceTextMessageId = :childDeviceTextMessageId")
    fun findById(childDeviceTextMessageId: Int): MessageChildEntity

    @Query("DELETE FROM MessageChild")
    fun deleteAll()

    // Counts child rows, not messages: one message with three unread child rows adds 3. COUNT
    // skips rows whose childDeviceTextMessageId is null.
    @Query("SELECT COUNT(childDeviceTextMessageId) FROM MessageChild WHERE isRead = 0")
    fun getUnreadCount(): Flowable<Int>

    @Query("SELECT COUNT(childDeviceTextMessageId) FROM MessageChild WHERE isRead = 0")
    fun getUnreadCountSingle(): Int

    // Matches on textMessageId, so every child row of that message is marked read at once.
    @Query("UPDATE MessageChild set isRead = 1 where textMessageId = :messageId")
    fun updateUnreadMessage(messageId: Int)

}
