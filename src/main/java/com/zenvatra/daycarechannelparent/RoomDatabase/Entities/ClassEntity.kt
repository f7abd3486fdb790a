/*
 * Maps the Room table named Class, whose rows are keyed by classId and carry an optional name.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Class")
data class ClassEntity(
    @PrimaryKey @ColumnInfo(name = "classId") var classId: Int,
    @ColumnInfo(name = "name") var name: String?
)
