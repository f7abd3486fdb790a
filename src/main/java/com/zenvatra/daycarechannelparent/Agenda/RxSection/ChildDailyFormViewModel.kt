/*
 * Holds one child's daily form entry along with its parent form, and reads a summary text out of
 * the JSON stored in value.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import java.util.Date

import org.json.JSONObject

data class ChildDailyFormViewModel(
    val dailyFormAttributeChildId: Int,
    val childId: Int,
    val dailyFormId:Int,
    val date: Date,
    val creationDate: Date,
    val usersBodyModifyDate: Date,
    val usersBody: String,
    val value: String,
    val dailyFormAtttibuteDeleted: Boolean,
    val dailyFormDeleted: Boolean,
    val dailyForm:DailyFormViewModel
) {
    val summaryValue:String
    get() {
        return try {
            // Invalid JSON or a missing "summary" key prints the stack trace and falls back to an
            // empty string.
            JSONObject(value).getString("summary")

        } catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }
}
