/*
 * Room DAO over the Regulation table with a live stream, a blocking snapshot, a lookup by
 * regulationId and a full wipe.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity

import io.reactivex.Flowable

@Dao
interface RegulationDao : BaseDao<RegulationEntity> {
    @Query("SELECT * FROM Regulation")
    abstract fun getAll(): Flowable<List<RegulationEntity>>

    @get:Query("SELECT * FROM Regulation")
    val allList: List<RegulationEntity>

    /**
     * The result is nullable, so Room returns null when no row has the given regulationId.
     */
    @Query("SELECT * FROM Regulation WHERE regulationId = :regulationId")
    abstract fun findById(regulationId: Int): RegulationEntity?

    @Query("DELETE FROM Regulation")
    abstract fun deleteAll()
}
