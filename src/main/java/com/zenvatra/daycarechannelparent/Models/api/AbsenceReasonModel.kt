/*
 * Binds an absence reason's id and description from JSON through Gson and copies both unchanged
 * into an AbsenceReasonEntity.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import com.google.gson.annotations.SerializedName

data class AbsenceReasonModel(
    @SerializedName("id") var id: Int,
    @SerializedName("description") var description: String
) {
    fun toAbsenceReasonEntity(): AbsenceReasonEntity {
        return AbsenceReasonEntity(id, description)
    }
}
