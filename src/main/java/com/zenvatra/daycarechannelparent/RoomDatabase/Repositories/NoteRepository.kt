/*
 * Thin layer over NoteDao: it exposes a Flowable of all notes and forwards single and list
 * inserts, updates and deletes on the calling thread without returning a result.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.NoteDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity

import io.reactivex.Flowable

class NoteRepository(private val noteDao: NoteDao) {


    fun getAll(): Flowable<List<NoteEntity>> {

        return noteDao.getAll()

    }

    fun insert(noteEntity: NoteEntity) {
        noteDao.insertItem(noteEntity)
    }

    /**
     * The whole list goes to the DAO in one call rather than item by item.
     */
    fun insertList(items: List<NoteEntity>) {
        noteDao.insertItems(items)
    }

    fun update(noteEntity: NoteEntity) {
        noteDao.updateItem(noteEntity)
    }

    fun delete(noteEntity: NoteEntity) {
        noteDao.deleteItem(noteEntity)
    }


}
