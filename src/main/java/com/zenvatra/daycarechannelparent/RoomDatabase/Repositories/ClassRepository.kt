/*
 * Wraps a ClassDao so class rows can be written directly and read through tasks. getClassById and
 * getAll each start a task over the DAO and block on get() until it returns.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ClassDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity

import java.util.concurrent.ExecutionException

class ClassRepository(@JvmField val classDao: ClassDao) {

    fun insert(classItem: ClassEntity) {
        classDao.insertItem(classItem)
    }

    fun insertList(classes: List<ClassEntity>) {
        classDao.insertItems(classes)
    }

    fun delete(classItem: ClassEntity) {
        classDao.deleteItem(classItem)
    }

    fun update(classItem: ClassEntity) {
        classDao.updateItem(classItem)
    }

    fun getClassById(id: Int): ClassEntity? {
        val child = GetClassByIdAsyncTask(classDao)
        return child.execute(id).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAll(): List<ClassEntity>? {
        // A null task result is swapped for an empty list.
        return GetClassesAsyncTask(classDao).execute().get() ?: emptyList()
    }
}
