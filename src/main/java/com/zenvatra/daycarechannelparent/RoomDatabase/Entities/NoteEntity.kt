/*
 * Holds one note as a row of the Room table Note, with a childId column, and turns it into the
 * NoteDto model. Every column has a default, so an instance can be built with no arguments. The
 * date defaults call DateUtilities.today() again for each new instance, so they are not shared.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.NoteDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

@Entity(tableName = "Note")
data class NoteEntity(
    @PrimaryKey
    @ColumnInfo(name = "evaluationCommentId")
    var evaluationCommentId: Int = 0,

    @ColumnInfo(name = "text")
    var text: String = "",

    @ColumnInfo(name = "commentDate")
    var commentDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "childEvaluationCommentDeleted")
    var childEvaluationCommentDeleted: Boolean = false,

    @ColumnInfo(name = "childEvaluationCreationDate")
    var childEvaluationCreationDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "childEvaluationModifyDate")
    var childEvaluationModifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "isPublicChildEvaluationComment")
    var isPublicChildEvaluationComment: Boolean = false,

    @ColumnInfo(name = "localKeyChildEvaluationComment")
    var localKeyChildEvaluationComment: String? = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "visibleToAdmin")
    var visibleToAdmin: Boolean = false,

    @ColumnInfo(name = "visibleToParent")
    var visibleToParent: Boolean = false,

    @ColumnInfo(name = "visibleToTeacher")
    var visibleToTeacher: Boolean = false,

    @ColumnInfo(name = "editableByAdmin")
    var editableByAdmin: Boolean = false,

    @ColumnInfo(name = "editableByParent")
    var editableByParent: Boolean = false,

    @ColumnInfo(name = "editableByTeacher")
    var editableByTeacher: Boolean = false,

    @ColumnInfo(name = "evaluationCommentDeleted")
    var evaluationCommentDeleted: Boolean = false,

    @ColumnInfo(name = "evaluationCommentCreationDate")
    var evaluationCommentCreationDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "evaluationCommentModifyDate")
    var evaluationCommentModifyDate: Date? = DateUtilities.today(),

    @ColumnInfo(name = "localKeyEvaluationComment")
    var localKeyEvaluationComment: String? = "",

    @ColumnInfo(name = "evaluationCommentPeriodName")
    var evaluationCommentPeriodName: String = "",

    @ColumnInfo(name = "childId")
    var childId: Int = 0
) {
    // Arguments are passed by position, so their order must match NoteDto's constructor exactly.
    // Many neighbours share a type (nine Booleans, five Date? values), so a reordering on either
    // side would still compile but would silently move values, for example visibleToParent landing
    // in visibleToAdmin.
    fun toNoteDto() = NoteDto(
        evaluationCommentId,
        text,
        commentDate,
        childEvaluationCommentDeleted,
        childEvaluationCreationDate,
        childEvaluationModifyDate,
        isPublicChildEvaluationComment,
        localKeyChildEvaluationComment,
        name,
        visibleToAdmin,
        visibleToParent,
        visibleToTeacher,
        editableByAdmin,
        editableByParent,
        editableByTeacher,
        evaluationCommentDeleted,
        evaluationCommentCreationDate,
        evaluationCommentModifyDate,
        localKeyEvaluationComment,
        evaluationCommentPeriodName,
        childId
    )
}
