package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A child's subscription: the days and times the child attends. The table is named Subscription.
 */
@Entity(tableName = "Subscription")
data class ChildSubscriptionEntity(
    @PrimaryKey
    @ColumnInfo(name = "childSubscriptionId")
    var childSubscriptionId: Long = 0,
    @ColumnInfo(name = "childId")
    var childId: Long = 0,
    @ColumnInfo(name = "timeScheduleId")
    var timeScheduleId: Long = 0,
    @ColumnInfo(name = "startDate")
    var startDate: Date? = null,
    @ColumnInfo(name = "endDate")
    var endDate: Date? = null,
    @ColumnInfo(name = "monday")
    var monday: Boolean = false,
    @ColumnInfo(name = "tuesday")
    var tuesday: Boolean = false,
    @ColumnInfo(name = "wednesday")
    var wednesday: Boolean = false,
    @ColumnInfo(name = "thursday")
    var thursday: Boolean = false,
    @ColumnInfo(name = "friday")
    var friday: Boolean = false,
    @ColumnInfo(name = "saturday")
    var saturday: Boolean = false,
    @ColumnInfo(name = "sunday")
    var sunday: Boolean = false,
    @ColumnInfo(name = "checkInTime")
    var checkInTime: String? = null,
    @ColumnInfo(name = "checkOutTime")
    var checkOutTime: String? = null,
    @ColumnInfo(name = "numberOfDays")
    var numberOfDays: Int = 0,
    @ColumnInfo(name = "deleted")
    var deleted: Boolean = false,
    @ColumnInfo(name = "discountedPrice")
    var discountedPrice: String? = null,
    @ColumnInfo(name = "discountTypeId")
    var discountTypeId: String? = null,
    @ColumnInfo(name = "localKey")
    var localKey: String? = null,
    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date? = null
)
