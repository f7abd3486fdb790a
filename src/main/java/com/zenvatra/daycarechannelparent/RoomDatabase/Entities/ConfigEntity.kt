/*
 * Describes the Room table row for configuration: a name, a currency, one on/off flag per feature
 * area and one flag per area marking new content.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Config")
data class ConfigEntity (
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "currency") var currency: String = "",
    @ColumnInfo(name = "accountingEnabled") var invoicesEnabled: Boolean = false,
    @ColumnInfo(name = "pickUpsEnabled") var pickUpsEnabled: Boolean = false,
    @ColumnInfo(name = "messagesEnabled") var messagesEnabled: Boolean = true,
    @ColumnInfo(name = "requestsEnabled") var requestsEnabled: Boolean = true,
    @ColumnInfo(name = "eventsEnabled") var eventsEnabled: Boolean = true,
    @ColumnInfo(name = "mediaEnabled") var mediaEnabled: Boolean = true,
    @ColumnInfo(name = "agendaEnabled") var agendaEnabled: Boolean = false,
    @ColumnInfo(name = "attendanceEnabled") var attendanceEnabled: Boolean = false,
    @ColumnInfo(name = "menuEnabled") var menuEnabled: Boolean = true,
    @ColumnInfo(name = "regulationsEnabled") var regulationsEnabled: Boolean = false,
    @ColumnInfo(name = "timetableEnabled") var timetableEnabled: Boolean = false,
    @ColumnInfo(name = "assessmentsEnabled") var assessmentsEnabled: Boolean = false,
    @ColumnInfo(name= "isRequestsRead") var isRequestsNew: Boolean = false,
    @ColumnInfo(name= "isEventsRead") var isEventsNew: Boolean = false,
    @ColumnInfo(name= "isSicknesses") var isSicknessesNew: Boolean = false,
    @ColumnInfo(name= "isFoodMenuRead") var isFoodMenuNew: Boolean = false,
    @ColumnInfo(name= "isMediaRead") var isMediaNew: Boolean = false,
    @ColumnInfo(name= "isAgendaRead") var isAgendaNew: Boolean = false,
    @ColumnInfo(name= "isInvoicesRead") var isInvoicesNew: Boolean = false,
    @ColumnInfo(name= "isScheduleRead") var isScheduleNew: Boolean = false,
    @ColumnInfo(name= "isAssessmentsRead") var isAssessmentsNew: Boolean = false,
    @ColumnInfo(name= "isCalendarRead") var isCalendarNew: Boolean = false
)
