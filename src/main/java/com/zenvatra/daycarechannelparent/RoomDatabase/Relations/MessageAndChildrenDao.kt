/*
 * Reads every Message row with its child rows as JoinMessageModel objects, either once as a list
 * or as a re-emitting Flowable.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Relations

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface MessageAndChildrenDao {
    @Query("SELECT * from Message")
    fun getAllMessages(): Flowable<List<JoinMessageModel>>

    @Query("SELECT * from Message")
    fun getAllMessagesList(): List<JoinMessageModel>
}
