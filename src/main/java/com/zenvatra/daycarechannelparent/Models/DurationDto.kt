/*
 * Holds a duration's id and text as one mutable data value.
 */
package com.zenvatra.daycarechannelparent.Models

data class DurationDto (
    var durationId: Int,
    var text: String
)
