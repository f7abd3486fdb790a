/*
 * Maps a child to a Room row in the Child table, tied by foreign keys to a user row and a class
 * row. toChildDto reads the class name from RoomManager.classRepository each time it is called and
 * builds a ChildDto from this row's columns.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto

/**
 * Both keys cascade. Deleting the UserEntity whose contactId equals parentId, or the ClassEntity
 * with this classId, also deletes this child row.
 */
@Entity(tableName = "Child", foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["contactId"], childColumns = ["parentId"], onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = ClassEntity::class, parentColumns = ["classId"], childColumns = ["classId"], onDelete = ForeignKey.CASCADE)])
data class ChildEntity (
    @PrimaryKey @ColumnInfo(name = "childId") var childId: Int,
    @ColumnInfo(name = "parentId") var parentId: Int,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "link") var link: String,
    @ColumnInfo(name = "localImage",defaultValue = "null") var localImage: String? = null,
    @ColumnInfo(name = "status") var status: String,
    @ColumnInfo(name = "gender") var gender: String,
    @ColumnInfo(name = "birthDay") var birthDay: Int,
    @ColumnInfo(name = "birthMonth") var birthMonth: Int,
    @ColumnInfo(name = "birthYear") var birthYear: Int,
    @ColumnInfo(name = "classId") var classId: Int
){

    /**
     * The class is looked up by classId on every call. If getClassById returns null, the DTO gets
     * an empty class name. parentId is not copied into the DTO, and the last argument is always
     * true.
     */
    fun toChildDto(): ChildDto{
        val innerClass = RoomManager.classRepository.getClassById(classId)
        return ChildDto(
            this.childId,
            this.name, this.link,
            this.status, this.gender,
            this.birthDay, this.birthMonth,
            this.birthYear, this.classId, innerClass?.name ?: "",this.localImage, true)
    }

}
