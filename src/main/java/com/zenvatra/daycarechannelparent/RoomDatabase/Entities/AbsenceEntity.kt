/*
 * Stores one child absence as a row of the Absence table and converts it to an AbsenceDto. The DTO
 * takes its arguments in a different order from the columns: reason comes after the two dates, and
 * isPublic comes before deleted. Any change to either class must keep them matched.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.AbsenceDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Both date
 * defaults call DateUtilities.today() again for each instance built without them.
 */
@Entity(tableName = "Absence")
data class AbsenceEntity(

    @PrimaryKey
    @ColumnInfo(name = "childAbsenceId")
    var childAbsenceId: Int = 0,

    @ColumnInfo(name = "childId")
    var childId : Int = 0,

    @ColumnInfo(name = "reasonId", defaultValue = "0")
    var reasonId: Int = 0,

    @ColumnInfo(name = "reason")
    var reason: String? = "",

    @ColumnInfo(name = "childAbsenceDate")
    var childAbsenceDate: Date = DateUtilities.today(),

    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,

    @ColumnInfo(name = "isPublic")
    var isPublic: Boolean = false
){
    /**
     * The DTO gets an empty child, which the screen fills in.
     */
    fun toAbsenceDto() = AbsenceDto(childAbsenceId,childId,reasonId, ChildDto(), childAbsenceDate,modifyDate,reason,isPublic,deleted)
}
