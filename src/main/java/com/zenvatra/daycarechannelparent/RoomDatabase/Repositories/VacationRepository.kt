/*
 * Forwards reads and writes to VacationDao. getAll exposes the DAO's Flowable list, and the write
 * methods run on the caller's thread with the given entity or list.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.VacationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.VacationEntity

import io.reactivex.Flowable

class VacationRepository(private val vacationDao: VacationDao) {

        fun getAll(): Flowable<List<VacationEntity>> {
            return vacationDao.getAll()
        }

        fun insert(entity: VacationEntity) {
            vacationDao.insertItem(entity)
        }

        fun update(entity: VacationEntity) {
            vacationDao.updateItem(entity)
        }

        fun delete(entity: VacationEntity) {
            vacationDao.deleteItem(entity)
        }

        /**
         * The mutable list goes to the DAO's batch insert in one call. Nothing here copies or
         * changes it.
         */
        fun insertActivities(activities: MutableList<VacationEntity>) {
            vacationDao.insertItems(activities)
        }
}
