/*
 * Reads and writes ContactEntity rows through a ContactDao. Here even the Flowable from getAll
 * comes from a task that is executed and awaited with get(), as do the list and by-id reads.
 * Inserts, deletes and updates go to the DAO directly.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ContactDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class ContactRepository(@JvmField val contactDao: ContactDao) {

    fun getAll(): Flowable<List<ContactEntity>> {
        // The wait ends once the task hands back the stream object, not when any data is emitted
        // through it.
        return GetContactsAsyncTask(contactDao).execute().get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllList(): List<ContactEntity>? {
        return GetContactsListAsyncTask(contactDao).execute().get() ?: emptyList()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getContactById(id: Int): ContactEntity? {
        val list = GetContactByIdAsyncTask(contactDao)
        return list.execute(id).get()
    }

    fun insert(contact: ContactEntity) {
        contactDao.insertItem(contact)
    }

    fun insertContacts(contacts: List<ContactEntity>) {
        contactDao.insertItems(contacts)
    }

    fun delete(contact: ContactEntity) {
        contactDao.deleteItem(contact)
    }

    fun update(contact: ContactEntity) {
        contactDao.updateItem(contact)
    }
}
