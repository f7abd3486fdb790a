/*
 * Wraps AlbumDao; the three reads wait on tasks through get(), and writes call the DAO directly on
 * the calling thread.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AlbumDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import io.reactivex.Flowable

class AlbumRepository(private val albumDao: AlbumDao) {

    /**
     * Waits on the task only to obtain the Flowable itself; rows arrive later, once the Flowable
     * is subscribed.
     */
    fun getAll(): Flowable<List<AlbumEntity>> {
        return GetAlbumsAsyncTask(albumDao).execute().get() as Flowable<List<AlbumEntity>>
    }

    /**
     * A null result becomes an empty list.
     */
    fun getAllList(): List<AlbumEntity> {
        return GetAlbumsListAsyncTask(albumDao).execute().get() as List<AlbumEntity>? ?: emptyList()
    }

    fun getAlbumById(id: Int): AlbumEntity? {
        return (GetAlbumByIdAsyncTask(albumDao).execute(id).get() as AlbumEntity?)
    }

    fun insertAlbums(albums: List<AlbumEntity>) {
        albumDao.insertItems(albums)
    }

    fun insert(entity: AlbumEntity) {
        albumDao.insertItem(entity)
    }

    fun update(entity: AlbumEntity) {
        albumDao.updateItem(entity)
    }

    fun delete(entity: AlbumEntity) {
        albumDao.deleteItem(entity)
    }
}
