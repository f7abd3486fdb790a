/*
 * Fronts a ChildDao for child records. Writes call the DAO directly and getAll exposes the DAO's
 * Flowable. The name lookup, the id lookup and the full list each run a task over the DAO and
 * block on get() for the answer.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class ChildRepository(@JvmField val childDao: ChildDao) {

    fun insertChild(child: ChildEntity) {
        childDao.insertItem(child)
    }

    fun insertChildren(children: List<ChildEntity>) {
        childDao.insertItems(children)
    }

    fun deleteChild(child: ChildEntity) {
        childDao.deleteItem(child)
    }

    fun update(child: ChildEntity) {
        childDao.updateItem(child)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getChildByName(name: String): ChildEntity? {
        val child = GetChildAsyncTask(childDao)
        return child.execute(name).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getChildById(id: Int): ChildEntity? {
        val child = GetEntityByIdAsyncTask(childDao)
        return child.execute(id).get()
    }

    fun getAll(): Flowable<List<ChildEntity>> = childDao.getAll()

    fun getAllList(): List<ChildEntity> {
        return GetEntitiesListAsyncTask(childDao).execute().get()
    }
}
