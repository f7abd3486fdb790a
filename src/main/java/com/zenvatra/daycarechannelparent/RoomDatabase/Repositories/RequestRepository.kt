/*
 * Gives access to request rows through RequestDao. It offers a live Flowable of all requests as
 * well as blocking one-shot reads that run helper tasks and wait on get(). Writes go straight to
 * the DAO.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.RequestDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity

import io.reactivex.Flowable

class RequestRepository(private val requestDao: RequestDao) {


    fun getAll(): Flowable<List<RequestEntity>> {

        return requestDao.getAll()

    }

    fun getAllList(): List<RequestEntity> {

        // Blocks until the task returns the full list of requests.
        return GetRequestsListsAsyncTask(requestDao).execute().get()

    }

    /**
     * Requests are looked up by a String id, and the result is null when none matches.
     */
    fun getRequestById(id: String): RequestEntity? {

        return GetRequestByIdAsyncTask(requestDao).execute(id).get()

    }

    fun insert(requestEntity: RequestEntity) {
        requestDao.insertItem(requestEntity)
    }

    fun insertRequests(requests: List<RequestEntity>) {
        requestDao.insertItems(requests)
    }

    fun update(requestEntity: RequestEntity) {
        requestDao.updateItem(requestEntity)
    }

    fun delete(requestEntity: RequestEntity) {
        requestDao.deleteItem(requestEntity)
    }


}
