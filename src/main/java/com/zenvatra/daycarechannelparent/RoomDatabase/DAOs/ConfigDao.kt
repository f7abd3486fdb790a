/*
 * Accesses the Config table through Room, observing only one row while still allowing full reads
 * and reads by id.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import io.reactivex.Flowable

@Dao
interface ConfigDao : BaseDao<ConfigEntity> {

    /**
     * Without an ORDER BY, LIMIT 1 takes whichever row SQLite returns first, and Room's Flowable
     * emits nothing while the table is empty.
     */
    @Query("SELECT * FROM Config LIMIT 1")
    fun findConfig(): Flowable<ConfigEntity>

    @Query("SELECT * FROM Config")
    fun getAll(): List<ConfigEntity>

    @Query("SELECT * FROM Config WHERE id = :id")
    fun findById(id: Int): ConfigEntity

    @Query("DELETE FROM Config")
    fun deleteAll()
}
