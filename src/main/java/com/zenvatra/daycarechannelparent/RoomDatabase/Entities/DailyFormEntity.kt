/*
 * Defines the Room table DailyForm, one row per dailyFormId, holding two nullable text bodies,
 * each with its own modify date, plus a creation date and a deleted flag. It turns a row into a
 * DailyFormDto field by field.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.DailyFormDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

@Entity(tableName = "DailyForm")
data class DailyFormEntity(
    @ColumnInfo(name = "dailyFormId")
    @PrimaryKey
    var dailyFormId: Int = 0,

    @ColumnInfo(name = "usersBody")
    var usersBody: String? = "",

    @ColumnInfo(name = "agendaHTML")
    var agendaHTML: String? = "",

    @ColumnInfo(name = "creationDate")
    var creationDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "usersBodyModifyDate")
    var usersBodyModifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "agendaHTMLModifyDate")
    var agendaHTMLModifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,
)
{

    /**
     * Copies all seven columns unchanged, so null texts or dates reach the DTO as null.
     */
    fun toDailyFormDto() : DailyFormDto
    {
        return DailyFormDto(
            dailyFormId = this.dailyFormId,
            usersBody = this.usersBody,
            agendaHTML = this.agendaHTML,
            creationDate = this.creationDate,
            usersBodyModifyDate = this.usersBodyModifyDate,
            agendaHTMLModifyDate = this.agendaHTMLModifyDate,
            deleted = this.deleted
        )
    }

}
