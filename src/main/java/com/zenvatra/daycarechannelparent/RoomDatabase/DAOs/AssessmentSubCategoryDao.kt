/*
 * Room queries over the AssessmentSubCategory table, giving all rows as a Flowable or a list, a
 * lookup by subcategoryId, and a full delete.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity
import io.reactivex.Flowable

@Dao
interface AssessmentSubCategoryDao: BaseDao<AssessmentSubCategoryEntity> {
    @Query("SELECT * FROM AssessmentSubCategory")
    fun getAll(): Flowable<List<AssessmentSubCategoryEntity>>

    /**
     * A blocking read that returns once; unlike getAll, it does not follow later changes to the
     * table.
     */
    @Query("SELECT * FROM AssessmentSubCategory")
    fun getAllList(): List<AssessmentSubCategoryEntity>

    @Query("SELECT * FROM AssessmentSubCategory WHERE subcategoryId = :subcategoryId")
    fun findById(subcategoryId: Int): AssessmentSubCategoryEntity

    @Query("DELETE FROM AssessmentSubCategory")
    fun deleteAll()
}
