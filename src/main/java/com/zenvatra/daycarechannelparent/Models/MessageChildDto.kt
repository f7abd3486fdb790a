/*
 * Links one text message to one child, with a modify date and read flag.
 */
package com.zenvatra.daycarechannelparent.Models

import java.util.Date

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class MessageChildDto(
    var childDeviceTextMessageId: Int = 0,
    var textMessageId: Int = 0,
    var childId: Int = 0,
    var childMessageModifyDate: Date? = null,
    var isRead: Boolean = false
)
