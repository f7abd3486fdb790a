/*
 * Gives callers access to message rows in several ways: live Flowables of all messages and of the
 * unread count, and blocking one-shot lookups that run helper tasks. Writes pass straight to
 * MessageDao, and local messages are deleted in the background. The joined message data comes from
 * the MessageAndChildrenDao of DaycareApplication.database rather than from the DAO passed in.
 * Those two methods therefore need that database to be set up first.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.annotation.SuppressLint
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.JoinMessageModel
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.MessageAndChildrenDao
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MessageRepositoy(private val messageDao: MessageDao) {


    fun getAll(): Flowable<List<MessageEntity>>{

        return messageDao.getAll()

    }

    /**
     * Blocks on get() until the task returns the message, or null when no row has that id.
     */
    fun getMessageById(id: Int): MessageEntity?{

        return GetMessageByIdAsyncTask(messageDao).execute(id).get()

    }
    fun getMessageExists(id: Int): Boolean{

        // Runs the same lookup and reduces it to whether a row came back.
        return GetMessageByIdAsyncTask(messageDao).execute(id).get() != null

    }

    fun getUnreadMessagesCount(): Flowable<Int>{
        // The DAO emits the unread rows themselves, and each list is mapped to its size, so three
        // unread rows emit 3.
        return messageDao.getUnreadCount().map {
            it.size
        }
    }
    fun getUnreadMessagesCountSingle(): Int{
        // A null task result counts as 0 unread.
        return GetUnreadParentMessagesCountSingleAsyncTask(messageDao).execute().get()?.size ?: 0
    }

    /**
     * Returns at once while the delete runs on the io scheduler; its outcome only reaches the log,
     * so callers can neither wait for it nor see a failure.
     */
    fun deleteLocalMessages(){
        Completable.fromAction {
            messageDao.deleteLocalMessages()
        }.subscribeOn(Schedulers.io())
            .subscribe(object: CompletableObserver {
                override fun onComplete() {
                    LoggerUtil.fastLog("onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    LoggerUtil.fastLog(e.message)
                }

            })
    }

    /**
     * CheckResult lint warnings are silenced for this method, and the insert runs on the caller's
     * thread.
     */
    @SuppressLint("CheckResult")
    fun insert(messageEntity: MessageEntity){
        messageDao.insertItem(messageEntity)
    }

    fun getMessages(): Flowable<List<JoinMessageModel>>{
        return DaycareApplication.database.messageAndChildrenDao().getAllMessages()
    }
    fun getMessagesList(): List<JoinMessageModel>{
        val dao: MessageAndChildrenDao =  DaycareApplication.database.messageAndChildrenDao()
        // Blocks on get() and falls back to an empty list when the task yields null.
        return GetJoinMessagesDataListAsyncTask(dao).execute().get() ?: listOf()
    }

    fun insertMessages(messages: List<MessageEntity>){
        messageDao.insertItems(messages)
    }

    fun update(messageEntity: MessageEntity){
        messageDao.updateItem(messageEntity)
    }

    fun delete(messageEntity: MessageEntity){
        messageDao.deleteItem(messageEntity)
    }

}
