/*
 * Reads and clears the Class table through Room with blocking calls only, extending BaseDao for
 * ClassEntity; no query here is observable.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity

@Dao
interface ClassDao : BaseDao<ClassEntity> {

    @Query("SELECT * FROM Class")
    fun getAll(): List<ClassEntity>

    @Query("SELECT * FROM Class WHERE classId = :classId")
    fun findById(classId: Int): ClassEntity

    @Query("DELETE FROM Class")
    fun deleteAll()
}
