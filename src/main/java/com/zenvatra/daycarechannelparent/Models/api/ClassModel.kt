/*
 * Maps a class's id and optional name from JSON one to one onto a ClassEntity, passing a null
 * className through unchanged.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity
import com.google.gson.annotations.SerializedName

data class ClassModel(@SerializedName("classId")
                      var classId: Int,
                      @SerializedName("className")
                      var className: String?) {
    fun toClassEntity(): ClassEntity {
        return ClassEntity(classId, className)
    }
}
