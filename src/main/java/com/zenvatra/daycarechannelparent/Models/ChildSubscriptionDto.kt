/*
 * Holds one child's subscription: child and time schedule ids, a date range, booked weekdays with
 * check-in and check-out times, pricing fields and a deleted flag.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every property has a default, so an instance can be built with no arguments, and each date
 * default calls DateUtilities.today() when the object is built.
 */
data class ChildSubscriptionDto (
    var childSubscriptionId : Int = 0,
    var childId:Int = 0,
    var timeScheduleId: Int = 0,
    var startDate : Date = DateUtilities.today(),
    var endDate : Date? = DateUtilities.today(),
    var monday : Boolean = false,
    var tuesday : Boolean = false,
    var wednesday : Boolean = false,
    var thursday : Boolean = false,
    var friday : Boolean = false,
    var saturday : Boolean = false,
    var sunday : Boolean = false,
    var checkInTime : String? = "",
    var checkOutTime : String? = "",
    var numberOfDays : Int = 0,
    var deleted : Boolean = false,
    var discountedPrice : String? = "",
    var discountTypeId : String? = "",
    var localKey : String? = "",
    var modifyDate:Date? = DateUtilities.today()
)
