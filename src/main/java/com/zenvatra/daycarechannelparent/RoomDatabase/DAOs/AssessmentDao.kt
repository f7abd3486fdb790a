/*
 * Room queries over the Assessment table. They return all rows as a live Flowable or a blocking
 * list, find one row, and clear the table.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import io.reactivex.Flowable

@Dao
interface AssessmentDao: BaseDao<AssessmentEntity> {
    @Query("SELECT * FROM Assessment")
    fun getAll(): Flowable<List<AssessmentEntity>>

    @Query("SELECT * FROM Assessment")
    fun getAllList(): List<AssessmentEntity>

    /**
     * The lookup key is the childEvaluationCriteriaId column, whatever the parameter is called.
     */
    @Query("SELECT * FROM Assessment WHERE childEvaluationCriteriaId = :assessmentId")
    fun findById(assessmentId: Int): AssessmentEntity

    @Query("DELETE FROM Assessment")
    fun deleteAll()
}
