/*
 * Maps a daily form received from the API into a DailyFormEntity for the Room database. The three
 * date strings are converted with toApiDate during the mapping, while the id, both text bodies and
 * the deleted flag pass across as they are.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class DailyFormModel(
    @SerializedName("dailyFormId")
    var dailyFormId: Int,

    @SerializedName("usersBody")
    var usersBody: String?,

    @SerializedName("agendaHTML")
    var agendaHTML: String?,

    @SerializedName("creationDate")
    var creationDate: String?,

    @SerializedName("usersBodyModifyDate")
    var usersBodyModifyDate: String?,

    @SerializedName("agendaHTMLModifyDate")
    var agendaHTMLModifyDate: String?,

    @SerializedName("deleted")
    var deleted: Boolean,
) {
    /**
     * Arguments go by position, so their order must match the entity constructor; a null date
     * string stays null and is not converted.
     */
    fun toDailyFormEntity(): DailyFormEntity {
        return DailyFormEntity(
            dailyFormId,
            usersBody,
            agendaHTML,
            creationDate?.toApiDate(),
            usersBodyModifyDate?.toApiDate(),
            agendaHTMLModifyDate?.toApiDate(),
            deleted,
        )
    }
}
