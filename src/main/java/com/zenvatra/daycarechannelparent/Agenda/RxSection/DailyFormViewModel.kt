/*
 * Holds a daily form record and splits its usersBody JSON into the config object and the
 * populateData array, each turned back into a JSON string.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import com.zenvatra.daycarechannelparent.Utils.fastLog

import java.util.Date

import org.json.JSONObject

data class DailyFormViewModel(
    val dailyFormId: Int,
    val usersBody: String,
    val agendaHTML: String,
    val creationDate: Date,
    val usersBodyModifyDate: Date,
    val agendaHTMLModifyDate: Date,
    val deleted: Boolean
) {
    // Returns (config, populateData) from usersBody, or two empty strings if it can't be parsed
    fun getConfigAndBody(): Pair<String, String> = try {
        val jsonObject = JSONObject(usersBody)
        // Both keys are required: if either is missing or has the wrong type, the catch returns
        // the empty pair, even when the other key parsed.
        val populatedDataArray = jsonObject.getJSONArray("populateData").toString()
        val config = jsonObject.getJSONObject("config").toString()
        Pair(config, populatedDataArray)

    } catch (e: Exception) {
        fastLog(e.localizedMessage)
        Pair("", "")
    }


}
