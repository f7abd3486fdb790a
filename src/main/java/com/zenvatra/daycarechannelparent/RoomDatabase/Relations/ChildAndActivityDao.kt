/*
 * Room DAO that reads every ActivityChild row as an Events relation, either once as a list or as a
 * Flowable that re-emits on change.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Relations

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface ChildAndActivityDao {
    @Query("SELECT * from ActivityChild")
    fun loadChildActivitiesList(): List<Events>

    @Query("SELECT * from ActivityChild")
    fun loadChildActivities(): Flowable<List<Events>>
}
