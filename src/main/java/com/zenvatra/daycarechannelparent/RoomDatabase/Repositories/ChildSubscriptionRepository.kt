/*
 * Mediates access to child subscription rows through a ChildSubscriptionDao. The table can be
 * observed as a Flowable, or read once as a list or by id. The one-off reads go through tasks
 * whose get() blocks the caller until they finish. Changes are calls that go straight to the DAO.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildSubscriptionDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity

import io.reactivex.Flowable

import java.util.concurrent.ExecutionException

class ChildSubscriptionRepository(@JvmField val childSubscriptionDao: ChildSubscriptionDao) {

    fun getAll(): Flowable<List<ChildSubscriptionEntity>> {
        return childSubscriptionDao.getAll()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllList(): List<ChildSubscriptionEntity>? {
        // If the task yields null the caller gets an empty list, so the result is never null
        // despite the declared type.
        return GetSubscriptionsListDataListAsyncTask(childSubscriptionDao).execute().get() ?: emptyList()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getSubscriptionById(id: Int): ChildSubscriptionEntity? {
        val list = GetSubscriptionByIdAsyncTask(childSubscriptionDao)
        return list.execute(id).get()
    }

    fun insertList(subscriptions: List<ChildSubscriptionEntity>) {
        childSubscriptionDao.insertItems(subscriptions)
    }

    fun insert(entity: ChildSubscriptionEntity) {
        childSubscriptionDao.insertItem(entity)
    }

    fun delete(entity: ChildSubscriptionEntity) {
        childSubscriptionDao.deleteItem(entity)
    }

    fun update(entity: ChildSubscriptionEntity) {
        childSubscriptionDao.updateItem(entity)
    }
}
