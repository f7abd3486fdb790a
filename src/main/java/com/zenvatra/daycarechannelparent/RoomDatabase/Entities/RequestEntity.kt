/*
 * Stores a request as one row of the Room table "Request", with each property mapped to a named
 * column and requestId as the primary key. toRequestDto turns a row back into a RequestDto. Room
 * can store the Date properties only through a registered TypeConverter.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.RequestDto
import java.util.Date

@Entity(tableName = "Request")
data class RequestEntity(
    @PrimaryKey
    @ColumnInfo(name = "requestId")
    var requestId: Int,
    @ColumnInfo(name = "requestItem")
    var requestItem: String,
    @ColumnInfo(name = "childId")
    var childId: Int,
    @ColumnInfo(name = "gender")
    var gender: String,
    @ColumnInfo(name = "childName")
    var childName: String,
    @ColumnInfo(name = "childLink")
    var childLink: String?,
    @ColumnInfo(name = "dueDate")
    var dueDate: Date,
    @ColumnInfo(name = "comments")
    var comments: String?,
    @ColumnInfo(name = "lastReminder")
    var lastReminder: Date?,
    @ColumnInfo(name = "completionDate")
    var completionDate: Date?,
    @ColumnInfo(name = "isCompleted")
    var isCompleted: Boolean,
    @ColumnInfo(name = "requestItemLink")
    var requestItemLink: String,
    @ColumnInfo(name = "deleted")
    var deleted: Boolean,
    @ColumnInfo(name = "requestItemDeleted")
    var requestItemDeleted: Boolean,
    @ColumnInfo(name = "modifyDate")
    var modifyDate: Date?,
    @ColumnInfo(name = "isPublic")
    var isPublic: Boolean
) {
    fun toRequestDto(): RequestDto {
        // Arguments are passed by position, so their order must match the RequestDto constructor.
        // The twelfth argument is the inverse of isCompleted, so false becomes true.
        return RequestDto(
            requestId,
            requestItem,
            childId,
            gender,
            childName,
            childLink,
            dueDate,
            comments,
            lastReminder,
            completionDate,
            isCompleted,
            !isCompleted,
            requestItemLink,
            deleted,
            requestItemDeleted,
            modifyDate,
            isPublic
        )
    }
}
