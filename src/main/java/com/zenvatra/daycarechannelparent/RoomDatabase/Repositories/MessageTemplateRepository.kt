/*
 * Reads and writes message templates through MessageTemplateDao. Each read runs a helper task and
 * waits on get() for its result. Insert, update and delete call the DAO directly on the calling
 * thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MessageTemplateDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity

import io.reactivex.Flowable

class MessageTemplateRepository(private val messageTemplateDao: MessageTemplateDao) {


    fun getAll(): Flowable<List<MessageTemplateEntity>>{

        // The task hands back a Flowable, so get() waits only for the task to produce it; the rows
        // come through that stream afterwards.
        return GetMessageTemplatesAsyncTask(messageTemplateDao).execute().get()

    }
    fun getAllList(): List<MessageTemplateEntity>?{

        // A null task result becomes an empty list.
        return GetMessageTemplatesListAsyncTask(messageTemplateDao).execute().get() ?: listOf()

    }

    fun getTemplateById(id: Int): MessageTemplateEntity?{
        // Blocks until the task finishes, returning null when no template has that id.
        return GetMessageTemplateByIdAsyncTask(messageTemplateDao).execute(id).get()
    }

    fun insert(messageTemplateEntity: MessageTemplateEntity){
        messageTemplateDao.insertItem(messageTemplateEntity)
    }

    fun insertList(messageTemplates: List<MessageTemplateEntity>){
        messageTemplateDao.insertItems(messageTemplates)
    }

    fun update(messageTemplateEntity: MessageTemplateEntity){
        messageTemplateDao.updateItem(messageTemplateEntity)
    }

    fun delete(messageTemplateEntity: MessageTemplateEntity){
        messageTemplateDao.deleteItem(messageTemplateEntity)
    }

}
