/*
 * Holds a duration split into days, hours, minutes and seconds.
 */
package com.zenvatra.daycarechannelparent.Utils

data class TimeUnits(
    val Days: Long,
    val Hours: Long,
    val Minutes: Long,
    val Seconds: Long
)
