/*
 * Observer for the background delete in AbsenceRepository.deleteLocalAbsences: it ignores the
 * Disposable and only logs completion or the error message.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class DeleteLocalAbsencesObserver() : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
        LoggerUtil.fastLog("onComplete")
    }

    override fun onError(e: Throwable) {
        LoggerUtil.fastLog(e.message)
    }

}
