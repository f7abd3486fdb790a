/*
 * Holds one child record parsed from JSON by Gson and converts it into a ChildEntity linked to a
 * parent whose id the caller supplies, since the JSON has no parent id of its own.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.google.gson.annotations.SerializedName

data class Children(@SerializedName("birthDay")
                    var birthDay: Int,
                    @SerializedName("birthMonth")
                    var birthMonth: Int,
                    @SerializedName("birthYear")
                    var birthYear: Int,
                    @SerializedName("classId")
                    var classId: Int,
                    @SerializedName("className")
                    var className: String?,
                    @SerializedName("gender")
                    var gender: String,
                    @SerializedName("id")
                    var id: Int,
                    @SerializedName("link")
                    var link: String,
                    @SerializedName("status")
                    var status: String,
                    @SerializedName("name")
                    var name: String ) {
    /**
     * The id, the given parentId, name and link fill the first four slots by position, and the
     * rest go by name; className is not passed on, so only classId reaches the entity.
     */
    fun toChildEntity(parentId: Int): ChildEntity
    {
        // The fifth constructor parameter keeps its default value
        return ChildEntity(id, parentId, name, link, status = status, gender = gender, birthDay = birthDay, birthMonth = birthMonth, birthYear = birthYear, classId = classId)
    }
}
