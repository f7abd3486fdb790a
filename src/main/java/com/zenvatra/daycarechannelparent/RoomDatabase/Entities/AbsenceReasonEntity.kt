/*
 * Holds one absence reason row, its id and description, and copies both into an AbsenceReasonDto.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.AbsenceReasonDto

/**
 * No parameter has a default, so both columns must be given when a row is built.
 */
@Entity(tableName = "AbsenceReason")
data class AbsenceReasonEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo (name = "description")
    var description: String
){
    fun toAbsenceReasonDto(): AbsenceReasonDto {
        return AbsenceReasonDto(
            id,
            description
        )
    }
}
