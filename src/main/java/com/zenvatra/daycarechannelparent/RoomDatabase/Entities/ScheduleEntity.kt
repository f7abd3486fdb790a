/*
 * Stores one class-schedule activity as a row of the Room table "Schedule", with one column per
 * field, and turns a loaded row into a ScheduleDto for callers outside the database layer. The
 * entity and the DTO carry the same eighteen values, so toScheduleDto is a plain field-by-field
 * copy with no derived data.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.zenvatra.daycarechannelparent.Models.ScheduleDto
import java.util.Date

/**
 * The key is the pair of ids together, so one classScheduleActivityId can appear in several rows
 * as long as each has a different classScheduleId. startTime and endTime default to 0 but also
 * accept null.
 */
@Entity(tableName = "Schedule", primaryKeys = ["classScheduleActivityId", "classScheduleId"])
data class ScheduleEntity
    (
    @ColumnInfo(name = "classScheduleActivityId")
    var classScheduleActivityId: Int,
    @ColumnInfo(name = "classScheduleId")
    var classScheduleId: Int,
    @ColumnInfo(name = "classId")
    var classId: Int,
    @ColumnInfo(name = "className")
    var className: String,
    @ColumnInfo(name = "startTime")
    var startTime: Long? = 0,
    @ColumnInfo(name = "endTime")
    var endTime: Long? = 0,
    @ColumnInfo(name = "weekday")
    var weekday: Int,
    @ColumnInfo(name = "creationDate")
    var creationDate: Date?,
    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date?,
    @ColumnInfo(name = "description")
    var description: String,
    @ColumnInfo(name = "color")
    var color: String? = null,
    @ColumnInfo(name = "autoComplete")
    var autoComplete: Boolean,
    @ColumnInfo(name = "isPublic")
    var isPublic: Boolean,
    @ColumnInfo(name = "activityDetail")
    var activityDetail: String?,
    @ColumnInfo(name = "scheduleStartDate")
    var scheduleStartDate: Date?,
    @ColumnInfo(name = "scheduleEndDate")
    var scheduleEndDate: Date?,
    @ColumnInfo(name = "scheduleDate")
    var scheduleDate: Date?,
    @ColumnInfo(name = "classScheduleDeleted")
    var classScheduleDeleted: Boolean
) {
    // Passes each field to the DTO parameter of the same meaning; modifyDate goes to the DTO's
    // lowercase modifydate parameter.
    fun toScheduleDto()
            : ScheduleDto {
        return ScheduleDto(
            classScheduleActivityId = this.classScheduleActivityId,
            classScheduleId = this.classScheduleId,
            classId = this.classId,
            className = this.className,
            startTime = this.startTime,
            endTime = this.endTime,
            weekday = this.weekday,
            creationDate = this.creationDate,
            modifydate = this.modifyDate,
            description = this.description,
            color = this.color,
            autoComplete = this.autoComplete,
            isPublic = this.isPublic,
            activityDetail = this.activityDetail,
            scheduleStartDate = this.scheduleStartDate,
            scheduleEndDate = this.scheduleEndDate,
            scheduleDate = this.scheduleDate,
            classScheduleDeleted = this.classScheduleDeleted
        )
    }
}
