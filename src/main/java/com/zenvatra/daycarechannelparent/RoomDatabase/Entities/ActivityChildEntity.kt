/*
 * Links one child to one activity in a single ActivityChild row, with payment, status, rating and
 * deletion flags.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * The composite key of activityId and childId allows only one row for each pair.
 */
@Entity(tableName = "ActivityChild",primaryKeys = ["activityId","childId"])

data class ActivityChildEntity(

    @ColumnInfo(name = "activityId")
    var activityId: Int,

    @ColumnInfo(name = "childId")
    var childId : Int,

    @ColumnInfo(name = "hasPaid")
    var hasPaid: Boolean,

    @ColumnInfo(name = "status")
    var status: String,

    @ColumnInfo(name = "rating")
    var rating: Float,

    @ColumnInfo(name = "childActivityDeleted")
    var childActivityDeleted: Boolean,

    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date?,

    @ColumnInfo(name = "isPublic")
    var isPublic: Boolean
){
    /**
     * Blank row: both ids are 0, status is empty, rating is 1, modifyDate is null and all flags
     * are false.
     */
    constructor() : this(0, 0, false, "", 1f, false, null, false)
}
