package com.zenvatra.daycarechannelparent.Utils

/**
 * Represents an action of an alert
 */
data class AlertAction<Event>(
    val title: String,
    val event: Event,
)
