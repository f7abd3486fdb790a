/*
 * Wraps MessageChildDao so callers can read message-child rows and unread counts and can write
 * changes. Reads that return plain values go through helper tasks and block on get(). The Flowable
 * count and the writes call the DAO directly.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity

import io.reactivex.Flowable

class MessageChildRepository(private val messageChildDao: MessageChildDao) {

    var alltemplates = listOf<MessageChildEntity>()

    /**
     * When the task yields null this returns an empty list, so callers get no null here despite
     * the nullable return type.
     */
    fun getAll():List<MessageChildEntity>?{
        return GetMessageChildrenAsyncTask(messageChildDao).execute().get() ?: listOf()
    }
    fun getUnreadMessagesCount():Flowable<Int>{
        return messageChildDao.getUnreadCount()
    }
    /**
     * One-shot unread count that blocks on get(); a null task result becomes 0.
     */
    fun getUnreadMessagesCountSingle():Int{
        return GetUnreadMessagesCountSingleAsyncTask(messageChildDao).execute().get() ?: 0
    }
    fun insert(messageChild:MessageChildEntity){
        messageChildDao.insertItem(messageChild)
    }

    fun insertList(messageChildren:List<MessageChildEntity>){
        messageChildDao.insertItems(messageChildren)
    }

    fun update(messageChild:MessageChildEntity) {
        messageChildDao.updateItem(messageChild)
    }

    fun delete(messageChild:MessageChildEntity) {
        messageChildDao.deleteItem(messageChild)
    }

    fun updateUnreadMessage(messageId: Int){
        // The task is started without get(), so this returns before the update has finished.
        UpdateUnreadMessageAsyncTask(messageChildDao).execute(messageId)
    }

}
