/*
 * Wraps ParentMessageDao: all parent messages come back as a Flowable, and writes go straight to
 * the DAO on the calling thread. Clearing local messages is the one operation pushed onto the io
 * scheduler.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.annotation.SuppressLint
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ParentMessageDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ParentMessageRepository(private val parentMessageDao: ParentMessageDao) {


    fun getAll(): Flowable<List<ParentMessageEntity>> {

        return parentMessageDao.getAll()

    }

    /**
     * Fire-and-forget: returns before the delete runs, and completion or the error message is only
     * logged. The Disposable passed to onSubscribe is not kept, so callers have no handle to
     * cancel the work.
     */
    @SuppressLint("CheckResult")
    fun deleteLocalMessages(){
        Completable.fromAction {
            parentMessageDao.deleteLocalMessages()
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
     * The writes return nothing, so callers get back neither a row id nor a count.
     */
    fun insert(parentMessageEntity: ParentMessageEntity) {
        parentMessageDao.insertItem(parentMessageEntity)
    }

    fun insertList(items: List<ParentMessageEntity>) {
        parentMessageDao.insertItems(items)
    }

    fun update(parentMessageEntity: ParentMessageEntity) {
        parentMessageDao.updateItem(parentMessageEntity)
    }

    fun delete(parentMessageEntity: ParentMessageEntity) {
        parentMessageDao.deleteItem(parentMessageEntity)
    }


}
