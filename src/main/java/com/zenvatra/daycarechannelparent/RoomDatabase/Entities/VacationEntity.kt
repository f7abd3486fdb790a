/*
 * Maps one row of the Room table "Vacation", a date, a reason and a deleted flag keyed by
 * vacationId, and toVacationDto copies it into the app's VacationDto.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.VacationDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Room cannot store java.util.Date directly, so vacationDate relies on a type converter registered
 * on the database.
 */
@Entity(tableName = "Vacation")
data class VacationEntity(
    @ColumnInfo(name = "vacationId")
    @PrimaryKey var vacationId: Int = 0,
    @ColumnInfo(name = "vacationDate") var vacationDate: Date = DateUtilities.today(),
    @ColumnInfo(name = "reason") var reason: String = "",
    @ColumnInfo(name = "deleted") var deleted: Boolean = false
) {
    fun toVacationDto() = VacationDto(this.vacationId, this.reason, this.deleted, this.vacationDate)
}
