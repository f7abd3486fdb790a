/*
 * Defines the Room table Activity, where each row holds one activity together with calendar
 * details (calendarId, name, colour, description, modify date and deleted flag) in the same row.
 * Every property has a default, so Kotlin also gives the class a no-argument constructor. Each
 * defaulted date field takes the value of DateUtilities.today() when that instance is built, not
 * once when the class loads. Room stores java.util.Date columns only through a type converter,
 * while calendarModifyDate is kept as a String rather than a Date.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import java.util.Date

/**
 * activityId is the primary key without autoGenerate, so the caller must supply a distinct id; two
 * rows inserted with the default 0 share one key. Column names match the property names except
 * cancellationText, which is stored as cancelationText, the name any raw SQL query must use.
 */
@Entity(tableName = "Activity")
data class ActivityEntity (

        @ColumnInfo(name = "activityId")

        @PrimaryKey var activityId: Int = 0,
        @ColumnInfo(name = "name")

        var name: String = "",
        @ColumnInfo(name = "fee")

        var fee: Double = 0.0,

        @ColumnInfo(name = "activityDate")
        var activityDate: Date = DateUtilities.today(),
        @ColumnInfo(name = "registrationDate")

        var registrationDate: Date? = DateUtilities.today(),
        @ColumnInfo(name = "description")

        var description: String = "",
        @ColumnInfo(name = "departureDate")

        var departureDate: Date? = DateUtilities.today(),
        @ColumnInfo(name = "arrivalDate")

        var arrivalDate: Date? = DateUtilities.today(),
        @ColumnInfo(name = "equipment")

        var equipment: String? = "",
        @ColumnInfo(name = "childrenNeeded")

        var childrenNeeded: Int = 0,
        @ColumnInfo(name = "isCanceled")

        var isCanceled: Boolean = false,
        @ColumnInfo(name = "cancelationText")

        var cancellationText: String? = "",
        @ColumnInfo(name = "activityType")

        var activityType: String = "",
        @ColumnInfo(name = "activityTypeLink")

        var activityTypeLink: String? = "",
        @ColumnInfo(name = "childrenAttending")

        var childrenAttending: Int = 0,
        @ColumnInfo(name = "activityDeleted")

        var activityDeleted: Boolean = false,
        @ColumnInfo(name = "activityModifyDate")

        var activityModifyDate: Date? = DateUtilities.today(),
        @ColumnInfo(name = "link")

        var link: String? = "",
        @ColumnInfo(name = "startDate")
        var startDate: Date? = DateUtilities.today(),
        @ColumnInfo(name = "endDate")

        var endDate: Date? = DateUtilities.today(),
        @ColumnInfo(name = "calendarId")

        var calendarId: Int = 0,
        @ColumnInfo(name = "color")

        var color: String? = "",
        @ColumnInfo(name = "calendarName")

        var calendarName: String? = "",
        @ColumnInfo(name = "calendarDescription")

        var calendarDescription: String? = "",
        @ColumnInfo(name = "calendarModifyDate")

        var calendarModifyDate: String? = "",
        @ColumnInfo(name = "calendarDeleted")

        var calendarDeleted: Boolean = false,
        @ColumnInfo(name = "nurseryClosed")

        var nurseryClosed: Boolean = false,
        @ColumnInfo(name = "inviteKids")

        var inviteKids: Boolean = false
) {}
