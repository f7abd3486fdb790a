package com.zenvatra.daycarechannelparent.Requests.RxSection

import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Holds one request row together with its child's fields. Equality and copy cover only the
 * constructor values. childAlias is the first character of childName upper-cased, or an empty
 * string for an empty name. dueDifferenceDays passes the current time and dueDate to
 * DateUtilities.getTimeSpanDays on each read, so its value can change between reads.
 */
data class RequestViewModel(
        val requestId: Int,
        val requestItem: String,
        val childId: Int,
        val gender: String,
        val childName: String,
        val childLink: String?,
        val dueDate: Date,
        val comments: String,
        val lastReminder: Date?,
        val completionDate: Date?,
        val isCompleted: Boolean,
        val isOpen: Boolean,
        val requestItemLink: String,
        val deleted: Boolean,
        val requestItemDeleted: Boolean,
        val modifyDate: Date?,
        val isPublic: Boolean
) {
    val childAlias: String get() {
        return childName.take(1).toUpperCase()
    }

    val dueDifferenceDays: Int get() {
        return DateUtilities.getTimeSpanDays(Date(), dueDate)
    }
}
