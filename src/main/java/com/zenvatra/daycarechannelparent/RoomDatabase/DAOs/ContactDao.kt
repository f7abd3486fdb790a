/*
 * Serves the Contact table through Room in two forms: a Flowable re-emitted after each change to
 * the table, and a blocking list. It also offers a lookup by contactId and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity
import io.reactivex.Flowable

@Dao
interface ContactDao : BaseDao<ContactEntity> {
    @Query("SELECT * FROM Contact")
    fun getAll(): Flowable<List<ContactEntity>>


    @Query("SELECT * FROM Contact")
    fun getAllList(): List<ContactEntity>
    @Query("SELECT * FROM Contact WHERE contactId = :contactId")
    fun findById(contactId: Int): ContactEntity

    @Query("DELETE FROM Contact")
    fun deleteAll()
}
