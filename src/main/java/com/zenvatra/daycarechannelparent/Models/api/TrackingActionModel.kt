/*
 * Holds a tracking action's id and description as read from JSON; toTrackingActionEntity copies
 * both, in that order, into a TrackingActionEntity.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity
import com.google.gson.annotations.SerializedName

data class TrackingActionModel(
    @field:SerializedName("id")
    var id : Int,
    @field:SerializedName("description")
    var description : String
)
{
    fun toTrackingActionEntity() : TrackingActionEntity {

        return TrackingActionEntity(id, description)
    }
}
