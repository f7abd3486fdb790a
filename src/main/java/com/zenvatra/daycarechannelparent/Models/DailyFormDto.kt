/*
 * Holds one daily form record whose text fields and dates may be null. getConfigAndBody parses
 * usersBody as JSON and splits it into its config and data parts. toDailyFormViewModel hands the
 * same values to the view model with every null filled in.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Agenda.RxSection.DailyFormViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import org.json.JSONObject
import java.util.Date

/**
 * A class that represents a Daily Form object.
 * */
data class DailyFormDto(
    var dailyFormId: Int = 0,
    var usersBody: String? = "",
    var agendaHTML: String? = "",
    var creationDate: Date? = null,
    var usersBodyModifyDate: Date? = null,
    var agendaHTMLModifyDate: Date? = null,
    var deleted: Boolean = false
) {

    /**
     * Returns (config, body) as JSON strings taken from the "config" object and the "populateData"
     * array. A null body, a body that is not JSON, or one missing either key falls through to a
     * pair of empty strings; parse failures are logged first.
     */
    fun getConfigAndBody(): Pair<String, String> {
        usersBody?.let { usersBody ->
            try {
                val jsonObject = JSONObject(usersBody)
                val body = jsonObject.getJSONArray("populateData").toString()
                val config = jsonObject.getJSONObject("config").toString()
                return Pair(config, body)
            } catch (ex: Exception) {
                fastLog(ex.localizedMessage)
            }
        }
        return Pair("", "")
    }

    /**
     * Each null text field becomes "" and each null date becomes DateUtilities.today(), so the
     * view model never receives a null.
     */
    fun toDailyFormViewModel(): DailyFormViewModel {
        return DailyFormViewModel(
            dailyFormId, usersBody ?: "", agendaHTML ?: "", creationDate ?: DateUtilities.today(), usersBodyModifyDate ?: DateUtilities.today(),
            agendaHTMLModifyDate ?: DateUtilities.today(), deleted
        )
    }

}
