/*
 * Reads and edits the Child table through Room, extending BaseDao for ChildEntity.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import io.reactivex.Flowable

@Dao
interface ChildDao : BaseDao<ChildEntity> {
    /**
     * Room re-emits this list on any change to Child but keeps only rows with status Registered,
     * unlike getAllList, which returns every row.
     */
    @Query("SELECT * FROM Child WHERE status == \"Registered\"")
    fun getAll(): Flowable<List<ChildEntity>>

    @Query("SELECT * FROM Child")
    fun getAllList(): List<ChildEntity>


    @Query("SELECT * FROM Child WHERE childId = :childId")
    fun findById(childId: Int): ChildEntity

    /**
     * The caller supplies any LIKE wildcards; for example, "Em%" matches names starting with Em.
     */
    @Query("SELECT * FROM Child WHERE name LIKE :name")
    fun findByName(name: String?): ChildEntity

    @Query("UPDATE Child Set name= :name where childId= :id")
    fun updateChildName(id: Int, name: String)



    @Query("DELETE FROM Child")
    fun deleteAll()
}
