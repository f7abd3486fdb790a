/*
 * Splits a millisecond duration into whole days plus leftover hours, minutes and seconds.
 */
package com.zenvatra.daycarechannelparent.Utils

object TimeUtil
{
    fun millisToTimeUnits(millis: Long) : TimeUnits
    {
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute, 1 second; leftover milliseconds are
        // dropped.
        return TimeUnits(
            millis / (24 * 60 * 60 * 1000), // Days
            millis / (60 * 60 * 1000) % 24, // Hours
            millis / (60 * 1000) % 60, // Minutes
            millis / 1000 % 60 // Seconds
        )
    }
}
