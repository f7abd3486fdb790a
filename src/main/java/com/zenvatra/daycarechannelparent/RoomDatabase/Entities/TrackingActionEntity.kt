/*
 * Maps a Room "TrackingAction" row, an id plus a description, to a TrackingActionDto.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.TrackingActionDto

/**
 * Neither field has a default, so every instance must supply both.
 */
@Entity(tableName = "TrackingAction")
data class TrackingActionEntity(
    @ColumnInfo(name= "id")@PrimaryKey var id: Int,
    @ColumnInfo(name= "description")var description : String
){
    fun toTrackingActionDto() =  TrackingActionDto(
        id,
        description
    )
}
