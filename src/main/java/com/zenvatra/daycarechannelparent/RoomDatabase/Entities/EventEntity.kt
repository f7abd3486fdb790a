package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id uses autoGenerate, inserting an entity whose id is 0 lets Room assign the next key,
 * so callers building new events can pass 0 rather than choose an id.
 */
@Entity(tableName = "Event")
data class EventEntity(@PrimaryKey(autoGenerate = true) var id: Int,
                       @ColumnInfo(name = "eventId") var eventId: String,
                       @ColumnInfo(name = "title") var title: String,
                       @ColumnInfo(name = "description") var description: String,
                       @ColumnInfo(name = "name") var name: String,
                       @ColumnInfo(name = "item") var item: String,
                       @ColumnInfo(name = "time") var time: String,
                       @ColumnInfo(name = "rating") var rating: Float,
                       @ColumnInfo(name = "isUpcoming") var isUpcoming: Boolean)
