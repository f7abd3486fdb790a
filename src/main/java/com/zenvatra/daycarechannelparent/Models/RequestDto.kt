/*
 * Holds one request for a child's item with defaults for every field, derives a display initial
 * and a day count to the due date, and copies itself into a RequestViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class RequestDto(

    var requestId: Int = 0,
    var requestItem: String = "",
    var childId:Int = 0,
    var gender:String = "",
    var childName : String = "",
    var childLink: String? = "",
    var dueDate : Date = DateUtilities.today(),
    var comments:String? = "",
    var lastReminder: Date? = null,
    var completionDate: Date? = null,
    var isCompleted:Boolean = false,
    var isOpen:Boolean = false,
    var requestItemLink: String = "",
    var deleted:Boolean = false,
    var requestItemDeleted:Boolean = false,
    var modifyDate:Date? = null,
    var isPublic:Boolean = false

)
{

    /**
     * Takes the first character of childName in upper case, so an empty name yields an empty
     * alias.
     */
    val childAlias: String
        get()  = childName.take(1).toUpperCase()

    /**
     * Computed from the current time on every read rather than stored, so the same instance
     * returns different counts as days pass.
     */
    val dueDifferenceDays:Int
        get() = DateUtilities.getTimeSpanDays(Date(), dueDate)

    fun toRequestItemViewModel(): RequestViewModel{
        // Arguments are positional and must follow RequestViewModel's constructor order; a null
        // comments becomes an empty string, while childLink is passed through even when null.
        val requestViewModel = RequestViewModel(
            requestId,
            requestItem,
            childId,
            gender,
            childName,
            childLink, dueDate,
            comments ?: "",
            lastReminder,
            completionDate,
            isCompleted,
            isOpen,
            requestItemLink,
            deleted,
            requestItemDeleted,
            modifyDate,
            isPublic
        )
        return requestViewModel
    }
}
