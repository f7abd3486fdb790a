/*
 * Room queries over the AssessmentCategory table. They return all categories as a live Flowable or
 * a blocking list, look one up by categoryId, and clear the table.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity
import io.reactivex.Flowable

@Dao
interface AssessmentCategoryDao : BaseDao<AssessmentCategoryEntity> {
    @Query("SELECT * FROM AssessmentCategory")
    fun getAll(): Flowable<List<AssessmentCategoryEntity>>

    @Query("SELECT * FROM AssessmentCategory")
    fun getAllList(): List<AssessmentCategoryEntity>

    @Query("SELECT * FROM AssessmentCategory WHERE categoryId = :categoryId")
    fun findById(categoryId: Int): AssessmentCategoryEntity
    /**
     * Clears every category row, not one category.
     */
    @Query("DELETE FROM AssessmentCategory")
    fun deleteAll()
}
