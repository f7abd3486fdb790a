/*
 * Gson model of one regulation that can convert itself into a Room entity for local storage.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity
import com.google.gson.annotations.SerializedName

data class RegulationModel(
    @SerializedName("deleted") var deleted: Boolean,
    @SerializedName("description") var description: String,
    @SerializedName("orderOfAppearance") var orderOfAppearance: Int,
    @SerializedName("regulationId") var regulationId: Int,
    @SerializedName("title") var title: String
) {
    fun toRegualtionEntity(): RegulationEntity {
        // Arguments are positional, so this order, with the id first and deleted last, must match
        // the RegulationEntity constructor's parameter order.
        return RegulationEntity(regulationId, title, description, orderOfAppearance, deleted)
    }
}
