/*
 * Wraps AbsenceDao for absence rows: reads come back as Flowables, and inserts, updates and
 * deletes run on the calling thread. Two methods leave the calling thread, each in a different
 * way.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.annotation.SuppressLint
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class AbsenceRepository(private val absenceDao: AbsenceDao) {

    fun getAll(): Flowable<List<AbsenceEntity>> {
        return absenceDao.getAll()
    }

    fun getAllDates(): Flowable<List<Date>> {
        return absenceDao.getAllDates()
    }

    fun insert(entity: AbsenceEntity) {
        absenceDao.insertItem(entity)
    }

    fun insertList(list: List<AbsenceEntity>) {
        absenceDao.insertItems(list)
    }

    /**
     * Blocks the caller on get() until GetAbsenceByIdAsyncTask finishes, then reports true only
     * when a row with this id came back.
     */
    fun isAbsenceExists(id: Int): Boolean {
        val absenceEntity =
            GetAbsenceByIdAsyncTask(absenceDao).execute(id).get() as AbsenceEntity?
        if (absenceEntity != null) {
            return true
        }
        return false
    }

    fun update(entity: AbsenceEntity) {
        absenceDao.updateItem(entity)
    }

    fun delete(entity: AbsenceEntity) {
        absenceDao.deleteItem(entity)
    }

    /**
     * Fire-and-forget: the delete runs on the io scheduler and DeleteLocalAbsencesObserver only
     * logs the outcome, so callers cannot tell when it has finished.
     */
    @SuppressLint("CheckResult")
    fun deleteLocalAbsences() {
        Completable.fromAction {
            absenceDao.deleteLocalAbsences()
        }.subscribeOn(Schedulers.io()).subscribe(DeleteLocalAbsencesObserver())
    }
}
