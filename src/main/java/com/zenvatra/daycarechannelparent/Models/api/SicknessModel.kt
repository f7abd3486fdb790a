/*
 * Holds a sickness record as read from JSON by Gson, with its dates kept as strings, and converts
 * it into a SicknessEntity for the Room database by parsing each date string with toApiDate.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

/**
 * Each SerializedName key is the same as its property name, so renaming a property in code leaves
 * the JSON field name unchanged.
 */
data class SicknessModel(@SerializedName("checkupDate") var checkupDate: String?,
                         @SerializedName("childId") var childId: Int,
                         @SerializedName("childSicknessId") var childSicknessId: Int,
                         @SerializedName("creationDate") var creationDate: String?,
                         @SerializedName("deleted") var deleted: Boolean,
                         @SerializedName("medicament") var medicament: String?,
                         @SerializedName("modifyDate") var modifyDate: String?,
                         @SerializedName("observations") var observations: String?,
                         @SerializedName("sicknessDate") var sicknessDate: String?,
                         @SerializedName("sicknessId") var sicknessId: Int,
                         @SerializedName("sicknessName") var sicknessName: String?,
                         @SerializedName("temperature") var temperature: Double) {

    fun toSicknessEntity(): SicknessEntity {
        // The safe call skips parsing when a date string is null, so that entity date stays null
        // instead of being parsed.
        val checkup = checkupDate?.toApiDate()
        val creation = creationDate?.toApiDate()
        val modify = modifyDate?.toApiDate()
        val sickness = sicknessDate?.toApiDate()
        // Arguments are passed by position, so reordering the four dates here would put them into
        // different entity fields.
        return SicknessEntity(childSicknessId, childId, medicament, temperature, observations, sicknessId, sicknessName,
                sickness, checkup, creation, modify, deleted)
    }
}
