/*
 * Holds one child's daily form attribute record as read from JSON and turns it into a
 * ChildDailyFormEntity for Room. IDs, flags and text are copied unchanged, and each date string
 * goes through toApiDate.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import com.google.gson.annotations.SerializedName

import unnamed.toApiDate

/**
 * Gson fills these fields by their SerializedName keys, so those strings must match the JSON keys
 * exactly, while the Kotlin property names can be renamed freely.
 */
data class ChildDailyFormModel(

        @SerializedName("dailyFormAttributeChildId")
        var dailyFormAttributeChildId:Int,

        @SerializedName("dailyFormId")
        var dailyFormId:Int,

        @SerializedName("childId")
        var childId:Int,

        @SerializedName("dailyFormAtttibuteDeleted")
        var dailyFormAtttibuteDeleted:Boolean,

        @SerializedName("creationDate")
        var creationDate:String?,

        @SerializedName("usersBody")
        var usersBody:String?,

        @SerializedName("usersBodyModifyDate")
        var usersBodyModifyDate:String?,

        @SerializedName("dailyFormDeleted")
        var dailyFormDeleted:Boolean,

        @SerializedName("date")
        var date:String,

        @SerializedName("value")
        var value:String



){
    fun toChildDailyFormEntity():ChildDailyFormEntity{
        // date is declared non-null and is always converted, while creationDate and
        // usersBodyModifyDate use a safe call, so a null value stays null in the entity and never
        // reaches toApiDate.
        return ChildDailyFormEntity(
                dailyFormAttributeChildId = dailyFormAttributeChildId,
                childId = childId,
                dailyFormId = dailyFormId,
                date = date.toApiDate(),
                creationDate = creationDate?.toApiDate(),
                usersBodyModifyDate = usersBodyModifyDate?.toApiDate(),
                usersBody = usersBody,
                value = value,
                dailyFormAtttibuteDeleted = dailyFormAtttibuteDeleted,
                dailyFormDeleted = dailyFormDeleted
        )
    }
}
