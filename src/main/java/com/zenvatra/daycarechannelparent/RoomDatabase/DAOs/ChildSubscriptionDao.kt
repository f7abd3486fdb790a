/*
 * Exposes the Subscription table, mapped to ChildSubscriptionEntity, in two ways: as a Flowable
 * that Room re-emits after each change to that table, and as a blocking snapshot list.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity
import io.reactivex.Flowable

@Dao
interface ChildSubscriptionDao : BaseDao<ChildSubscriptionEntity> {
    @Query("SELECT * FROM Subscription")
    fun getAll(): Flowable<List<ChildSubscriptionEntity>>

    @Query("SELECT * FROM Subscription")
    fun getAllList(): List<ChildSubscriptionEntity>

    @Query("SELECT * FROM Subscription WHERE childSubscriptionId = :childSubscriptionId")
    fun findById(childSubscriptionId: Int): ChildSubscriptionEntity

    /**
     * Emptying the table pushes an empty list to getAll subscribers.
     */
    @Query("DELETE FROM Subscription")
    fun deleteAll()
}
