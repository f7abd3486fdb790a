/*
 * Defines the Room table Duration, which maps a durationId to its text, and converts a row into a
 * DurationDto.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.DurationDto

/**
 * Neither field has a default, so every instance needs an explicit id and a non-null text.
 */
@Entity(tableName = "Duration")
data class DurationEntity(
    @ColumnInfo(name = "durationId")
    @PrimaryKey
    var durationId: Int,
    @ColumnInfo(name = "text")
    var text: String
)
{

    fun toDurationDto() : DurationDto
    {
        return DurationDto(
            durationId = this.durationId,
            text = this.text
        )
    }

}
