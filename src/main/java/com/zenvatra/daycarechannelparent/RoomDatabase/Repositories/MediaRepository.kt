/*
 * Gives callers one entry point for media rows. Writes and the Flowable stream go straight to the
 * DAO. The one-shot lookups run an AsyncTask and block the calling thread on get() until the
 * background result is ready.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.MediaDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class MediaRepository(private val mediaDao: MediaDao) {
    fun delete(entity: MediaEntity) {
        mediaDao.deleteItem(entity)
    }

    fun getAll(): Flowable<List<MediaEntity>> {
        return mediaDao.getAll()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllList(): List<MediaEntity> {
        // execute() queues the task and get() waits for it, so the list is returned synchronously.
        // An interruption, or a failure inside the task, surfaces as the declared exceptions.
        return GetMediasListAsyncTask(mediaDao).execute().get()
    }

    fun getMediaByAlbumMediaId(albumMediaId: Int): MediaEntity? {
        // When the lookup returns null, an empty MediaEntity() is returned instead, so this method
        // always gives back an object even though its type is nullable.
        return GetAlbumMediaByIdAsyncTask(mediaDao).execute(albumMediaId).get() ?: MediaEntity()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getMediaById(id: Int): MediaEntity? {
        // Unlike getMediaByAlbumMediaId, a null lookup result is passed through to the caller as
        // null.
        return GetMediaByIdAsyncTask(mediaDao).execute(id).get()
    }

    fun insert(entity: MediaEntity) {
        mediaDao.insertItem(entity)
    }

    fun insertMediaList(mediaList: List<MediaEntity>) {
        mediaDao.insertItems(mediaList)
    }

    fun update(entity: MediaEntity) {
        mediaDao.updateItem(entity)
    }
}
