/*
 * Room DAO over the Note table: a live stream of every row, a blocking snapshot, a lookup by
 * evaluationCommentId and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity

import io.reactivex.Flowable

@Dao
interface NoteDao : BaseDao<NoteEntity> {
    @Query("SELECT * FROM Note")
    abstract fun getAll(): Flowable<List<NoteEntity>>

    /**
     * Room runs this query on each read of the property, unlike getAll, which emits again whenever
     * the table changes.
     */
    @get:Query("SELECT * FROM Note")
    val allList: List<NoteEntity>

    @Query("SELECT * FROM Note WHERE evaluationCommentId = :evaluationCommentId")
    abstract fun findById(evaluationCommentId: Int): NoteEntity

    @Query("DELETE FROM Note")
    abstract fun deleteAll()
}
