/*
 * Holds a child absence record as Gson reads it from JSON, with each property bound to its JSON
 * key, and converts it into an AbsenceEntity.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

data class AbsenceModel(
    @SerializedName("childAbsenceDate") var childAbsenceDate: String,
    @SerializedName("childAbsenceId") var childAbsenceId: Int,
    @SerializedName("reason") var reason: String?,
    @SerializedName("reasonId") var reasonId: Int,
    @SerializedName("childId") var childId: Int,
    @SerializedName("deleted") var deleted: Boolean,
    @SerializedName("isPublic") var isPublic: Boolean,
    @SerializedName("modifyDate") var modifyDate: String?
) {
    fun toAbsenceEntity(): AbsenceEntity {
        // Arguments are positional, so their order must match the AbsenceEntity constructor; a
        // null modifyDate stays null rather than being passed to toApiDate.
        return AbsenceEntity(childAbsenceId, childId, reasonId, reason, childAbsenceDate.toApiDate(), modifyDate?.toApiDate(), deleted, isPublic)
    }
}
