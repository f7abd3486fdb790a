/*
 * Holds one child's daily form entry, whose value is a JSON string, and maps it to the agenda view
 * model. During that mapping, null dates and a null user body are replaced by defaults, and the
 * nested form is converted as well.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Agenda.RxSection.ChildDailyFormViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import org.json.JSONObject
import java.util.Date

data class ChildDailyFormDto(
    var dailyFormAttributeChildId: Int = 0,
    var childId: Int = 0,
    var dailyFormId: Int = 0,
    var date: Date = DateUtilities.today(),
    var creationDate: Date? = null,
    var usersBodyModifyDate: Date? = null,
    var usersBody: String? = "",
    var value: String = "",
    var dailyFormAtttibuteDeleted: Boolean = false,
    var dailyFormDeleted: Boolean = false,
    var dailyForm: DailyFormDto = DailyFormDto()
) {

    /**
     * Returns the summary field of the JSON in value; if parsing fails or the key is absent, the
     * stack trace is printed and an empty string is returned, as with the default empty value.
     */
    fun getSummaryValue(): String {
        return try {
            val json = JSONObject(this.value)
            json.getString("summary")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Null creation or modify dates become today's date and a null user body becomes an empty
     * string, so the view model receives no nulls for them.
     */
    fun toChildDailyFormViewModel(): ChildDailyFormViewModel = ChildDailyFormViewModel(
            dailyFormAttributeChildId,
            childId,
            dailyFormId,
            date,
            creationDate ?: DateUtilities.today(),
            usersBodyModifyDate ?: DateUtilities.today(),
            usersBody ?: "",
            value,
            dailyFormAtttibuteDeleted,
            dailyFormDeleted,
            dailyForm.toDailyFormViewModel()
    )
}
