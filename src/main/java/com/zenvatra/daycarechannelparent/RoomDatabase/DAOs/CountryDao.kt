/*
 * Reads and clears the Country table through Room with blocking calls, extending BaseDao for
 * CountryEntity.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.CountryEntity

@Dao
interface CountryDao : BaseDao<CountryEntity> {

    @Query("SELECT * FROM Country")
    fun getAll(): List<CountryEntity>

    /**
     * Country rows are keyed by a String id, not an Int.
     */
    @Query("SELECT * FROM Country WHERE countryId = :countryId")
    fun findById(countryId: String): CountryEntity

    @Query("DELETE FROM Country")
    fun deleteAll()
}
